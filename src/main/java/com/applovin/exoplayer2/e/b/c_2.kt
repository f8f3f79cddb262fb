/*
 * Adapts one stored target object to several callback interfaces. Each override casts that target
 * to the single type it expects and forwards its arguments, so an instance only works through the
 * interface matching the object it was built with.
 */
package com.applovin.exoplayer2.e.b

import android.net.Uri
import android.view.View
import android.webkit.WebView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.webkit.d_2
import androidx.webkit.g_2
import com.applovin.exoplayer2.a.d0
import com.applovin.exoplayer2.e.p_2
import com.applovin.impl.sdk.j_2
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.quasavel.scarrydoorsmodmcpe.viewkoss.MainActivity
import com.unity3d.services.core.webview.bridge.WebViewBridgeInterface

class c_2(target: Any?, kind: Int):com.applovin.exoplayer2.e.a_2.d_2, j_2.a_2,
	ConsentInformation.OnConsentInfoUpdateSuccessListener, SwipeRefreshLayout.h_2, g_2.b_2 {
	@JvmField val a:Int = kind
	@JvmField val b:Any? = target

	override fun onConsentInfoUpdateSuccess() {
		var m = b as MainActivity
		var info = m.consentInformation
		// The consent form is loaded only when the update reports one as available; otherwise this
		// success callback does nothing.
		if (info.isConsentFormAvailable) {
			UserMessagingPlatform.loadConsentForm(m, androidx.core.view.inputmethod.b_2(m), d0.s)
		}
	}

	override fun a(
		view: WebView?,
		message: d_2?,
		uri: Uri?,
		flag: Boolean,
		replyProxy: androidx.webkit.a_2?
	) {
		// This is a non-null cast, so a null target or one of another type throws instead of
		// forwarding the message.
		var w = b as WebViewBridgeInterface
		w.onHandleCallback(view, message, uri, flag, replyProxy)
	}

	override fun onBlackViewDetected(view: View?) {
		com.applovin.impl.adview.activity.b.a_2.h(b as com.applovin.impl.adview.activity.b.a_2?, view)
	}

	override fun timeUsToTargetTime(timeUs: Long): Long {
		var p = b as p_2
		return p.an(timeUs)
	}
}

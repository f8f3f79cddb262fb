/*
 * Forwards a dialog button click to a handler picked by the kind value. Kinds 0 to 2 delegate with
 * the dialog and the pressed button, and any other kind makes the stored activity's moreLinks view
 * visible again.
 */
package com.applovin.impl.mediation.debugger

import android.content.DialogInterface
import android.view.View
import android.webkit.JsResult
import com.inmobi.media.`cb$h`
import com.quasavel.scarrydoorsmodmcpe.viewkoss.DetailActivitykoss

class c_2(target: Any?, kind: Int):DialogInterface.OnClickListener{
	@JvmField val a:Int = kind
	@JvmField val b:Any? = target

	override fun onClick(dialog: DialogInterface?, which: Int) {
		when (a){
			0 -> {
				b_2.a(b as b_2?, dialog, which)
				return
			}
			1 -> {
				com.applovin.impl.sdk.b.b_2.c(b as com.applovin.impl.sdk.b.b_2?, dialog, which)
				return
			}
			2 -> {
                `cb$h`.b(b as JsResult?, dialog, which)
				return
			}
			else -> {
				var activity = b as DetailActivitykoss
				activity.binding.moreLinks.visibility = View.VISIBLE
            	return
			}
		}
	}
}

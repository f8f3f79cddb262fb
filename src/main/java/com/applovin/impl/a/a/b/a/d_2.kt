/*
 * Routes a view click to one of several handlers, chosen by the kind given at construction. Each
 * branch casts the stored target to the type that branch needs, so the kind and the target's type
 * must agree.
 */
package com.applovin.impl.a.a.b.a

import android.view.View
import androidx.appcompat.app.h_2
import com.applovin.impl.mediation.debugger.ui.nativead.e_2
import com.google.android.material.textfield.f
import com.inmobi.media.g9
import com.inmobi.media.r4
import com.quasavel.scarrydoorsmodmcpe.R
import com.quasavel.scarrydoorsmodmcpe.viewkoss.DetailActivitykoss
import com.quasavel.scarrydoorsmodmcpe.viewkoss.SearchActivitykoss

class d_2(target: Any?, kind: Int): View.OnClickListener {
	@JvmField val a:Int = kind
	@JvmField val b:Any? = target

	override fun onClick(view: View?) {
		when (a){
			0 -> {
				c_2.a(b as c_2?, view)
				return;
			}
			1 -> {
				e_2.a(b as e_2?, view)
            	return
			}
			2 -> {
				com.applovin.impl.mediation.debugger.ui.testmode.a_2.c(
					b as com.applovin.impl.mediation.debugger.ui.testmode.a_2?, view)
            	return
			}
			3 ->{
				var delegate = b as f
				var editText = delegate.i
				// Clearing happens only when the delegate has an edit text; q is called on the
				// delegate after the text is emptied.
				if (editText != null){
					editText.text?.clear()
					delegate.q()
				}
            	return
			}
			4 ->{
            	g9.a(b as g9?, view)
				return
			}
			5 ->{
            	r4.a(b as r4?, view)
				return
			}
			6-> {
				var activity = b as DetailActivitykoss
				// Builds the Item Locked dialog. Its No button uses the kind-3 dialog listener,
				// which makes moreLinks visible again, undoing the INVISIBLE set right after the
				// dialog is shown.
				var builder = h_2.a_2(activity)
				var params = builder.a
				params.l = false
				params.e = "Item Locked"
				builder.a.g = activity.getString(R.string.please_watch)
				builder.c("No", com.applovin.impl.mediation.debugger.c_2(activity, 3))
				builder.d(activity.getString(R.string.watch), com.applovin.impl.sdk.b.f(activity, 2))
				builder.a().show()
				activity.binding.moreLinks.visibility = View.INVISIBLE
				return
			}
			else ->{
				// Any kind not matched above, including negative values, is treated as a search
				// activity.
				var activity = b as SearchActivitykoss
				activity.performSearch()
				return
			}
		}
	}
}

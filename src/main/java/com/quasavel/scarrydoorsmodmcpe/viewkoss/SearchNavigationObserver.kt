/*
 * Opens the detail screen when the view model emits an event holding OpenCachedResourceResult;
 * null events, null content and other result types are ignored.
 */
package com.quasavel.scarrydoorsmodmcpe.viewkoss

import android.content.Context
import androidx.lifecycle.Observer
import com.quasavel.scarrydoorsmodmcpe.util.Event
import com.quasavel.scarrydoorsmodmcpe.viewmodel.ResourceViewModel

class SearchNavigationObserver<T>(private val activity: SearchActivitykoss) : Observer<Any?> {
    override fun onChanged(obj: Any?) {
        val event = obj as Event<*>?
        if (event != null) {
            val contentIfNotHandled = event.getContentIfNotHandled()
            if (contentIfNotHandled != null) {
                // Any non-null content that is not a ResourceResult makes this cast throw.
                val result = contentIfNotHandled as ResourceViewModel.ResourceResult
                if (result is ResourceViewModel.ResourceResult.OpenCachedResourceResult) {
                    val context: Context = activity
                    // The intent comes from DetailActivitykoss.createIntent and carries the cached
                    // resource.
                    context.startActivity(
                        DetailActivitykoss.createIntent(
                            context,
                            result.resource
                        )
                    )
                }
            }
        }
    }
}

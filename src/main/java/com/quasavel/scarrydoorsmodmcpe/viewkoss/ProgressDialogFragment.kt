/*
 * A dialog fragment that shows the progress_dialog_layout view and cannot be dismissed by the
 * user.
 */
package com.quasavel.scarrydoorsmodmcpe.viewkoss

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.quasavel.scarrydoorsmodmcpe.R
import com.quasavel.scarrydoorsmodmcpe.databinding.ViewBaseBinding

class ProgressDialogFragment : DialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated without a parent, and only its root view is returned, so the
        // binding object is not kept.
        return (ViewDataBinding.inflateInternal(
            inflater,
            R.layout.progress_dialog_layout,
            null
        ) as ViewBaseBinding).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Also makes the already created dialog non-cancelable
        isCancelable = false
    }
}

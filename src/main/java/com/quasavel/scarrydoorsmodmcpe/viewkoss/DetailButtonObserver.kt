package com.quasavel.scarrydoorsmodmcpe.viewkoss

import androidx.lifecycle.Observer
import com.google.android.material.shape.e_2
import com.quasavel.scarrydoorsmodmcpe.R
import com.quasavel.scarrydoorsmodmcpe.model.Resource

class DetailButtonObserver(
    private val activity: DetailActivitykoss,
    private val resource: Resource
) :
    Observer<Any?> {
    override fun onChanged(o: Any?) {
        val s = activity.binding.btnOpen
        // The click listener is set again on every emission, so each new value replaces the
        // previous one.
        s.setOnClickListener(TaggedClickListener(activity, resource, 0))
        val ss = e_2.I
        val item = o as Resource
        // The button label depends on whether the item's key is already in the e_2.I collection.
        s.setText(if (ss.contains(e_2.U(item))) activity.getString(R.string.install) else activity.getString(
            R.string.open_download_dir
        ))
    }
}

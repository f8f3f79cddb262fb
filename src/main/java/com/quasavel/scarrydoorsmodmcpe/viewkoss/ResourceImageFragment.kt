/*
 * Shows one image loaded by URL string from the fragment's arguments. The view is inflated in
 * onCreateView, which also stores the binding; onViewCreated then reads ARG_IMAGE and has Glide
 * draw it center-cropped into that view.
 */
package com.quasavel.scarrydoorsmodmcpe.viewkoss

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.quasavel.scarrydoorsmodmcpe.R
import com.quasavel.scarrydoorsmodmcpe.databinding.ResourceImageItemBinding

class ResourceImageFragment : Fragment() {
    companion object {
    }

    /**
     * Set in onCreateView, so it must not be read before that call.
     */
    lateinit var binding: ResourceImageItemBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val inflate = inflater.inflate(R.layout.resource_image_item, null, false)
        // The cast needs the layout's root element to be an ImageView.
        val imageView = inflate as ImageView
        // The same ImageView serves as both the binding's root and its image field.
        binding = ResourceImageItemBinding(imageView, imageView)
        return imageView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Missing arguments or a missing key fall back to an empty string, which is still passed
        // to Glide.
        val string = arguments?.getString("ARG_IMAGE") ?: ""
        // Glide.with(this) ties the request to this fragment's lifecycle.
        val requestManager = Glide.with(this)
        val request = requestManager.load(string)
        val transformed = request.transform(CenterCrop())
        transformed.into(binding.image)
    }
}

package com.quasavel.scarrydoorsmodmcpe.databinding

import android.widget.ImageView

/**
 * Binding of resource_image_item: root is its root, image the image; both are the same ImageView.
 */
class ResourceImageItemBinding(@JvmField val root: ImageView, @JvmField val image: ImageView)

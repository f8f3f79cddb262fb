package androidx.appcompat.widget

import android.widget.ImageView

/**
 * Binding of resource_image_item: a is its root, b the image; both are the same ImageView.
 */
class m_2(@JvmField val a: ImageView, @JvmField val b: ImageView)

package com.quasavel.scarrydoorsmodmcpe.databinding

import androidx.cardview.widget.CardView

/**
 * Binding of the native ad row (layout native_ad_layout): root is its root, adCard the card the ad
 * goes into; both are the same CardView.
 */
class NativeAdLayoutBinding(@JvmField val root: CardView, @JvmField val adCard: CardView)

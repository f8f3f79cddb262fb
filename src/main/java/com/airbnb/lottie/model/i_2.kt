package com.airbnb.lottie.model

import androidx.cardview.widget.CardView

/**
 * Binding of the native ad row (layout native_ad_layout): a is its root, b the card the ad goes
 * into; both are the same CardView.
 */
class i_2(@JvmField val a: CardView, @JvmField val b: CardView)

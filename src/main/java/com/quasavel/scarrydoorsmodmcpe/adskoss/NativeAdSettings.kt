package com.quasavel.scarrydoorsmodmcpe.adskoss

/**
 * Whether the native ads of the list ask Facebook for native banners.
 */
object NativeAdSettings {
    /**
     * JvmField lets Java code read and write the flag directly.
     */
    @JvmField
    var nativeBanner = false
}

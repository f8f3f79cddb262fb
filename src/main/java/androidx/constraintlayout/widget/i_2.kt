package androidx.constraintlayout.widget

/**
 * Whether the native ads of the list ask Facebook for native banners.
 */
object i_2 {
    @JvmField
    var H = false
}

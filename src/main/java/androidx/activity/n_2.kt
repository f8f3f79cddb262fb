/*
 * Abstract base holding a nullable action, a flag, and a CopyOnWriteArrayList of a_2 entries.
 * Subclasses define a().
 */
package androidx.activity

import java.util.concurrent.CopyOnWriteArrayList

abstract class n_2 {

    @JvmField var c: (() -> Unit)? = null

    @JvmField var a: Boolean = false

    @JvmField val b = CopyOnWriteArrayList<a_2>()

    abstract fun a()
}

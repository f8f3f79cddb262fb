/*
 * Collects pending actions under lock c. a() sets d, runs each queued action in order on the
 * calling thread, then empties the list. The executor and callback are stored but not used here.
 */
package androidx.activity

import java.util.ArrayList
import java.util.concurrent.Executor

class m_2(
    executor: Executor,
    callback: (() -> Unit)?,
) {
    @JvmField var d = false
    @JvmField val a: Executor = executor
    @JvmField val b: (() -> Unit)? = callback
    @JvmField val c = Any()
    @JvmField val e = ArrayList<() -> Unit>()

    fun a() {
        synchronized(c) {
            d = true
            for (pending in e) {
                pending()
            }
            e.clear()
        }
    }
}

/*
 * Static helpers: the current time in milliseconds, string joins, a zero-flag NullPointerException
 * check, logging and reporting hooks, and fixed maps from small integer codes to booleans or
 * longs. Any code outside a map's range throws NullPointerException.
 */
package androidx.activity

import com.inmobi.media.b2
import com.inmobi.media.d5
import com.inmobi.media.o5
import java.util.Date
import org.json.JSONException

object q_2 {
    @JvmStatic
    fun d(): Long = Date().time

    @JvmStatic
    fun e(prefix: String?, value: Int, suffix: String?, another: Int): String {
        // String plus accepts null, so a null part becomes "null". For example, e("a", 1, "b", 2)
        // gives "a1b2".
        return prefix + value + suffix + another
    }

    @JvmStatic
    fun f(left: String?, mid: String?, sep: String?, right: String?): String {
        return left + mid + sep + right
    }

    @JvmStatic
    fun g(prefix: String?, value: String?, middle: String?, count: String?, suffix: String?): String {
        return prefix + value + middle + count + suffix
    }

    @JvmStatic
    fun h(flag: Int, name: String?) {
        // Only flag 0 throws. Any other value returns without effect.
        if (flag == 0) {
            val exception = NullPointerException(kotlin.jvm.internal.j_2.i(name))
            kotlin.jvm.internal.j_2.l(exception, kotlin.jvm.internal.j_2::class.java.name)
            throw exception
        }
    }

    @JvmStatic
    fun i(value: String?, expression: String?, error: Exception, prefix: String?, logger: d5, tag: String?) {
        kotlin.jvm.internal.j_2.e(value, expression)
        logger.b(tag, kotlin.jvm.internal.j_2.m(prefix, error.message))
    }

    @JvmStatic
    fun j(error: JSONException, reporter: o5) {
        reporter.a(b2(error))
    }

    @JvmStatic
    fun a(stateValue: Int): Boolean {
        // Taken together with b(), codes 1 to 4 split into two bits: 1 gives (false, false), 2
        // gives (true, false), 3 gives (false, true), 4 gives (true, true).
        return when (stateValue) {
            1 -> false
            2 -> true
            3 -> false
            4 -> true
            else -> throw NullPointerException()
        }
    }

    @JvmStatic
    fun b(stateValue: Int): Boolean {
        return when (stateValue) {
            1 -> false
            2 -> false
            3 -> true
            4 -> true
            else -> throw NullPointerException()
        }
    }

    @JvmStatic
    fun c(index: Int): Long {
        // Returns the index minus one for 1 to 5, so 3 gives 2L.
        return when (index) {
            1 -> 0L
            2 -> 1L
            3 -> 2L
            4 -> 3L
            5 -> 4L
            else -> throw NullPointerException()
        }
    }
}

/*
 * Runs one of several actions when posted, chosen by the integer tag a, on the target b cast to
 * the type that tag expects. Most tags forward to a single method of the target. A few do more:
 * tag 3 recreates an activity, tag 4 sends pause and stop events, tag 5 resets a tracker, and tag
 * 6 recomputes a database-backed live value. Tags 21 and 22 update sheet and dropdown state. If a
 * tag is paired with a target of the wrong type, the cast throws when the runnable runs.
 */
package androidx.activity

import android.app.Activity
import android.content.Context
import android.os.Build
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.f1
import androidx.core.app.d_2
import androidx.core.app.e_2
import androidx.core.app.g_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.c0
import androidx.room.v
import com.applovin.impl.adview.activity.b.b_2
import com.applovin.impl.mediation.nativeAds.a.c_2
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.google.android.material.sidesheet.SideSheetBehavior
import com.inmobi.media.a1
import com.inmobi.media.b6
import com.inmobi.media.cb
import com.inmobi.media.j1
import com.inmobi.media.k6
import java.util.Arrays

class l_2(
    @JvmField val b: Any?,
    @JvmField val a: Int,
) : Runnable {
    override fun run() {
        when (a) {
            1 -> (b as Toolbar).p()
            2 -> (b as f1).a()
            3 -> {
                val activity = b as Activity
                // A finishing activity is skipped entirely. Otherwise the flag recreated decides
                // whether the plain recreate() at the end is still needed.
                if (!activity.isFinishing) {
                    var recreated = true
                    // From API 28, recreate() is called directly. Below that, the g_2 route is
                    // tried only when g_2.a() is false or g_2.f is set, and at least one of g_2.e
                    // or g_2.d is set.
                    if (Build.VERSION.SDK_INT >= 28) {
                        activity.recreate()
                    } else if ((!g_2.a() || g_2.f != null) && (g_2.e != null || g_2.d != null)) {
                        // Before API 28 the relaunch goes through the activity thread; any failure falls back to recreate()
                        try {
                            // If either the token or the activityThread value read from g_2 is
                            // null, recreated becomes false and the method falls back to
                            // recreate().
                            val token = g_2.c.get(activity)
                            if (token != null) {
                                val activityThread = g_2.b.get(activity)
                                if (activityThread != null) {
                                    val application = activity.application
                                    val callbacks = g_2.a_2(activity)
                                    // The callbacks are registered before d_2 is posted and before
                                    // the relaunch runs, so they are present for whatever follows
                                    // the call. d_2 gets the same token.
                                    application.registerActivityLifecycleCallbacks(callbacks)
                                    val handler = g_2.g
                                    handler.post(d_2(callbacks, token))
                                    try {
                                        if (g_2.a()) {
                                            val relaunch = g_2.f
                                            val args = arrayOf<Any?>(token, null, null, 0, false, null, null, false, false)
                                            // The token is passed first, followed by eight fixed
                                            // values, as the nine arguments to g_2.f on the
                                            // activityThread.
                                            relaunch.invoke(activityThread, *args)
                                        } else {
                                            activity.recreate()
                                        }
                                    } catch (e: Throwable) {
                                        // On failure the same e_2 step is still posted. The
                                        // throwable is then rethrown to the outer catch, which
                                        // clears recreated.
                                        g_2.g.post(e_2(application, callbacks))
                                        throw e
                                    }
                                    handler.post(e_2(application, callbacks))
                                } else {
                                    recreated = false
                                }
                            } else {
                                recreated = false
                            }
                        } catch (e: Throwable) {
                            recreated = false
                        }
                    } else {
                        recreated = false
                    }
                    // This catches every failed or skipped g_2 path. If the inner recreate()
                    // threw, recreate() is called again here.
                    if (!recreated) {
                        activity.recreate()
                    }
                }
            }

            4 -> {
                val owner = b as c0
                // The pause check runs first so that c can be set before the stop check reads it.
                // For example, with b=0 and a=0, ON_PAUSE and then ON_STOP are sent. With b=1, a=0
                // and c false, nothing is sent.
                if (owner.b == 0) {
                    owner.c = true
                    owner.f.f(Lifecycle.Event.ON_PAUSE)
                }
                if (owner.a == 0 && owner.c) {
                    owner.f.f(Lifecycle.Event.ON_STOP)
                    owner.d = true
                }
            }

            5 -> {
                val tracker = b as androidx.room.j_2
                // Locks are taken in order, tracker.m and then tracker.i. Other code that takes
                // both must use the same order.
                synchronized(tracker.m) {
                    tracker.g = false
                    val observedTables = tracker.i
                    synchronized(observedTables) {
                        // Every flag in i.b is cleared while i.d is set, both inside the same
                        // lock, so the two fields change together.
                        Arrays.fill(observedTables.b, false)
                        observedTables.d = true
                    }
                    val statement = tracker.h
                    if (statement != null) {
                        statement.close()
                    }
                }
            }

            6 -> {
                val liveData = b as v
                // s flips only once, so the observer is registered with the tracker on the first
                // run only.
                if (liveData.s.compareAndSet(false, true)) {
                    val tracker = liveData.l.e
                    val observer = liveData.p
                    tracker.a(androidx.room.j_2.e_2(tracker, observer))
                }
                var computed = false
                // The outer loop repeats only when a value was published and q was set again
                // meanwhile. That way an invalidation arriving during the computation is not lost
                // once r is released.
                do {
                    // r acts as a compute lock. If another thread holds it, this run publishes
                    // nothing and exits.
                    if (liveData.r.compareAndSet(false, true)) {
                        try {
                            var value: Any? = null
                            computed = false
                            // Each pass consumes one invalidation from q. For example, if q is set
                            // again during o.call(), the loop computes once more before publishing
                            // the last value.
                            while (liveData.q.compareAndSet(true, false)) {
                                try {
                                    value = liveData.o.call()
                                    computed = true
                                } catch (e: Exception) {
                                    // Checked exceptions from o.call() are rethrown unchecked, so
                                    // they escape run() after the finally block releases r.
                                    throw RuntimeException("Exception while computing database live data.", e)
                                }
                            }
                            if (computed) {
                                liveData.i(value)
                            }
                        } finally {
                            liveData.r.set(false)
                        }
                    } else {
                        computed = false
                    }
                } while (computed && liveData.q.get())
            }

            7 -> com.applovin.exoplayer2.ui.f.u(b as com.applovin.exoplayer2.ui.f)
            8 -> com.applovin.impl.a.a.a_2.g(b as com.applovin.impl.a.a.a_2)
            9 -> com.applovin.impl.adview.activity.b.a_2.j(b as com.applovin.impl.adview.activity.b.a_2)
            10 -> b_2.o(b as b_2)
            11 -> com.applovin.impl.adview.activity.b.g_2.k(b as com.applovin.impl.adview.activity.b.g_2)
            12 -> c_2.a(b as c_2)
            13 -> com.applovin.impl.sdk.a.b_2.d(b as com.applovin.impl.sdk.a.b_2)
            14 -> com.applovin.impl.sdk.a.g_2.q(b as com.applovin.impl.sdk.a.g_2)
            15 -> com.applovin.impl.sdk.d.g_2.a(b as com.applovin.impl.sdk.d.g_2)
            16 -> com.applovin.impl.sdk.e.p_2.b(b as com.applovin.impl.sdk.e.p_2)
            17 -> (b as com.applovin.impl.adview.d_2).stopLoading()
            18 -> com.applovin.impl.sdk.utils.j_2.a(b as Context)
            19 -> com.applovin.impl.sdk.utils.u.f(b as com.applovin.impl.sdk.utils.u.a_2)
            20 -> MaxAdPlacer.b(b as MaxAdPlacer)
            21 -> {
                val tracker = b as SideSheetBehavior.c_2
                tracker.b = false
                val dragHelper = tracker.`this$0`.i
                // While dragHelper.h() returns true, tracker.a is called again with its own value.
                // Otherwise behavior.s is called, but only when behavior.h equals 2.
                if (dragHelper != null && dragHelper.h()) {
                    tracker.a(tracker.a)
                } else {
                    val behavior = tracker.`this$0`
                    if (behavior.h == 2) {
                        behavior.s(tracker.a)
                    }
                }
            }

            22 -> {
                val delegate = b as com.google.android.material.textfield.m_2
                val popupShowing = delegate.h.isPopupShowing
                delegate.v(popupShowing)
                // m records the popup state that was just passed to v.
                delegate.m = popupShowing
            }

            23 -> com.inmobi.ads.controllers.e_2.u(b as com.inmobi.ads.controllers.e_2)
            24 -> a1.b(b as com.inmobi.media.g_2)
            25 -> b6.e(b as b6)
            26 -> com.inmobi.media.c0.a(b as () -> Unit)
            27 -> cb.a(b as cb)
            28 -> j1.a(b as j1)
            else -> k6.b(b as k6)
        }
    }
}

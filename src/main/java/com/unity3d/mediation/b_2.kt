/*
 * Relays a mediation network's rewarded-ad show callbacks: each callback queues a task on Activity
 * b's UI thread and reports to tracker e with the same eight constructor values (h, i, n, k, j, o,
 * p, q). On close and on failure, AdState.UNLOADED is passed to a.r.a before anything else runs.
 * When a reward is granted, show options c may also trigger a server-to-server redeem event, which
 * is built here and handed to a retry manager with the count argument 2.
 */
package com.unity3d.mediation

import android.app.Activity
import com.inmobi.media.lf
import com.inmobi.media.sf
import com.inmobi.media.tf
import com.inmobi.media.xe
import com.unity3d.mediation.errors.ShowError
import com.unity3d.mediation.instantiationservice.v1.proto.Enums
import com.unity3d.mediation.mediationadapter.AdNetwork
import com.unity3d.mediation.mediationadapter.rewarded.IMediationReward
import com.unity3d.mediation.mediationadapter.rewarded.IMediationRewardedShowListener
import com.unity3d.mediation.s2s.v1.proto.S2SEvents
import java.util.Date
import java.util.UUID

class b_2(
    val a: RewardedAd,
    val c: RewardedAdShowOptions?,
    val d: IRewardedAdShowListener,
    val e: com.unity3d.mediation.tracking.f,
    val f_3: com.unity3d.mediation.tracking.c_2,
    val g: com.unity3d.mediation.s2s.a_2,
    val h: String,
    val i: AdNetwork?,
    val j: String,
    val k: String,
    val l: ImpressionData.a_2,
    val n: com.unity3d.mediation.tracking.e_2,
    val m: Boolean,
    val o: String,
    val p: Enums.UsageType,
    val q: String,
    val b: Activity,
) : IMediationRewardedShowListener {

    /**
     * Called when the rewarded ad has been closed.
     */
    override fun onClosed() {
        // The ad state is reset first, so it is already UNLOADED when the UI task runs and when
        // tracking is reported.
        a.r.a(AdState.UNLOADED)
        b.runOnUiThread(tf(this, 3))
        e.k(
            h, i, n, k, j, o, p, q
        )
    }

    /**
     * Triggered if the Ad fails to be shown.
     *
     * @param showError    The specific reason for the ad failed to show
     * @param errorMessage A descriptive error message.
     */
    override fun onFailed(showError: ShowError, errorMessage: String) {
        a.r.a(AdState.UNLOADED)
        // The queued task gets this listener plus the error and its message, so the UI-thread side
        // can see why the show failed.
        b.runOnUiThread(androidx.emoji2.text.f(this, showError, errorMessage, 8))
        // Unlike the other callbacks, failure is reported through f_3 rather than e, with the
        // rewarded ad-unit format, n.b() and the ShowError itself.
        f_3.o(
            k,
            com.unity3d.mediation.tracking.v2.proto.f.AD_UNIT_FORMAT_REWARDED,
            j,
            n.b(),
            h,
            i,
            p,
            showError
        )
    }

    /**
     * Triggered when the ad is reported as having an impression.
     */
    override fun onImpression() {
        // When m is true, impression data l gets a fresh random UUID in d and the current epoch
        // time in milliseconds as a string in q before its UI task runs; when false, l is left
        // untouched and a different task is queued.
        if (m) {
            l.d = UUID.randomUUID().toString()
            l.q = Date().time.toString()

            b.runOnUiThread(sf(this, 5))
        } else {
            b.runOnUiThread(a_2(this, 0))
        }
        e.i(
            h, i, n, k, j, o, p, q
        )
    }

    /**
     * Callback for when the ad was clicked
     */
    override fun onClicked() {
        b.runOnUiThread(lf(this, 5))
        e.h(
            h, i, n, k, j, o, p, q
        )
    }

    /**
     * Used to report when a user has been rewarded by the rewarded ad.
     */
    override fun onUserRewarded(reward: IMediationReward) {
        // Reward is reported twice: to e with the shared arguments, then to f_3 with the reward's
        // type and amount.
        e.e(
            h, i, n, k, j, o, p, q
        )
        f_3.d(
            k, j,
            n.b(), i, reward.getType(), reward.getAmount()
        )

        // The S2S redeem path runs only when show options were passed and carry redeem data;
        // otherwise only tracking and the UI callback happen.
        c?.let {
            if (c.s2SRedeemData != null) {
                val s2SRedeemData = c.s2SRedeemData
                val waterfallId = n.waterfallId
                val instanceId = n.b()
                // This branch requires g to be a d_2; any other type throws here and skips the
                // rest of the method, including the UI reward callback.
                val s2sClient = g as com.unity3d.mediation.s2s.d_2
                // The redeem event is only sent when an S2S base URL is set
                if (!s2sClient.d.isNullOrEmpty()) {
                    // The endpoint is the S2S base d with /api/v1/events appended.
                    val url = s2sClient.d + "/api/v1/events"
                    val s2sAdNetwork = if (i != null) {
                        // Mapping goes by enum ordinal, so reordering AdNetwork constants changes
                        // the result; ordinal 6, ordinals above 8 and a null network all map to
                        // UNKNOWN.
                        when (i.ordinal) {
                            0 -> com.unity3d.mediation.s2s.v1.proto.b_2.ADCOLONY
                            1 -> com.unity3d.mediation.s2s.v1.proto.b_2.ADMOB
                            2 -> com.unity3d.mediation.s2s.v1.proto.b_2.APPLOVIN
                            3 -> com.unity3d.mediation.s2s.v1.proto.b_2.FACEBOOK
                            4 -> com.unity3d.mediation.s2s.v1.proto.b_2.IRONSOURCE
                            5 -> com.unity3d.mediation.s2s.v1.proto.b_2.MOPUB
                            7 -> com.unity3d.mediation.s2s.v1.proto.b_2.UNITY
                            8 -> com.unity3d.mediation.s2s.v1.proto.b_2.VUNGLE
                            else -> com.unity3d.mediation.s2s.v1.proto.b_2.UNKNOWN
                        }
                    } else {
                        com.unity3d.mediation.s2s.v1.proto.b_2.UNKNOWN
                    }
                    // Logging data reuses the waterfall id and n.b() as instance id, h as line
                    // item id, and the session id read from s2sClient.a.a, which must be a String.
                    val event = S2SEvents.S2SEvent.newBuilder()
                        .setAction(com.unity3d.mediation.s2s.v1.proto.a_2.S2S_ACTION_REDEEM_CALLBACKS)
                        .setUserId(s2SRedeemData.userId)
                        .setCustomizedData(s2SRedeemData.customData)
                        .setAppId(k)
                        .setAdUnitId(j)
                        .setLoggingData(
                            S2SEvents.S2SEvent.LoggingData.newBuilder()
                                .setAdNetwork(s2sAdNetwork)
                                .setWaterfallId(waterfallId)
                                .setSessionId(s2sClient.a.a as String)
                                .setInstanceId(instanceId)
                                .setLineItemId(h)
                                .setPlatform(com.unity3d.mediation.s2s.v1.proto.c_2.PLATFORM_ANDROID)
                                .build()
                        )
                        .build()
                    (s2sClient.c as com.unity3d.mediation.retrymanager.d_2).b(
                        com.unity3d.mediation.s2s.b_2(s2sClient, event, url),
                        "S2S_ACTION_REDEEM_CALLBACKS",
                        com.unity3d.mediation.s2s.c_2(),
                        2
                    )
                }
            }
        }

        // The network reward is wrapped in an IReward that forwards type and amount on each call;
        // this runs whether or not an S2S event was sent.
        b.runOnUiThread(xe(this, object : IReward {

            /**
             * Returns the type of the reward.
             */
            override fun getType(): String {
                return reward.getType()
            }

            /**
             * Returns the amount of the reward.
             */
            override fun getAmount(): String {
                return reward.getAmount()
            }
        }, 6))
    }

    /**
     * Called when the rewarded ad has been shown to the user.
     */
    override fun onShown() {
        b.runOnUiThread(a_2(this, 1))
        e.g(
            h, i, n, k, j, o, p, q
        )
    }

}

package app.rewarded

import com.unity3d.mediation.IRewardedAdLoadListener
import com.unity3d.mediation.RewardedAd
import com.unity3d.mediation.ad.b_2
import com.unity3d.mediation.errors.LoadError

/**
 * The two slots hold the load listener and the rewarded ad; as the binding of the empty row
 * (layout_empty_list) they hold its root and its animation view.
 */
open class RewardedLoadAdapter(@JvmField var listener: Any?, @JvmField var ad: Any?):b_2 {

  /**
   * Both callbacks cast the slots, so they only work when the instance was built with a load
   * listener and an ad.
   */
  final override fun onLoaded() {
    (listener as IRewardedAdLoadListener).onRewardedLoaded(ad as RewardedAd?)
  }

  final override fun b(error: LoadError?, message: String?) {
    (listener as IRewardedAdLoadListener).onRewardedFailedLoad(ad as RewardedAd?, error, message)
  }

}

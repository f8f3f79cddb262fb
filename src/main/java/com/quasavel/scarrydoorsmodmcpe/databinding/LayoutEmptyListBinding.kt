package com.quasavel.scarrydoorsmodmcpe.databinding

import com.unity3d.mediation.IRewardedAdLoadListener
import com.unity3d.mediation.RewardedAd
import com.unity3d.mediation.ad.b_2
import com.unity3d.mediation.errors.LoadError

/**
 * Binding of the empty row (layout_empty_list): root is its root and animationView its animation
 * view. As a Unity load adapter the same two slots hold the load listener and the rewarded ad.
 */
open class LayoutEmptyListBinding(@JvmField var root: Any?, @JvmField var animationView: Any?):b_2 {

  /**
   * Both callbacks cast the slots, so they only work when the instance was built with a load
   * listener and an ad.
   */
  final override fun onLoaded() {
    (root as IRewardedAdLoadListener).onRewardedLoaded(animationView as RewardedAd?)
  }

  final override fun b(error: LoadError?, message: String?) {
    (root as IRewardedAdLoadListener).onRewardedFailedLoad(animationView as RewardedAd?, error, message)
  }

}

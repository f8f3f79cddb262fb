package app.rewarded

import com.unity3d.mediation.IRewardedAdLoadListener
import com.unity3d.mediation.RewardedAd
import com.unity3d.mediation.ad.b_2
import com.unity3d.mediation.errors.LoadError
import kotlin.collections.o
import kotlin.reflect.jvm.internal.impl.descriptors.e_2
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.i_2
import kotlin.reflect.jvm.internal.impl.load.java.structure.g_2
import kotlin.reflect.jvm.internal.impl.name.c_2
import kotlin.reflect.jvm.internal.impl.resolve.scopes.k_2

/**
 * The two constructor slots are reused: for ad loading they hold the load listener and the
 * rewarded ad, for descriptor lookup the first holds the package provider.
 */
open class RewardedLoadAdapter(@JvmField var listener: Any?, @JvmField var ad: Any?):b_2 {

  constructor(packageProvider: kotlin.reflect.jvm.internal.impl.load.java.lazy.g_2) :
    this(packageProvider, kotlin.reflect.jvm.internal.impl.load.java.components.g_2.a)

  // Looks a Java class up through its outer class, or through its package when it is top-level.
  fun findDescriptor(javaType: g_2): e_2? {
    val fqName: c_2? = javaType.d()
    if (fqName != null) {
      javaType.I()
    }
    val outer: g_2? = javaType.i()
    var result: e_2? = null
    if (outer == null) {
      if (fqName == null) {
        return null
      }
      val packageProvider = listener as kotlin.reflect.jvm.internal.impl.load.java.lazy.g_2
      val parent = fqName.e()
      // Takes the first fragment found for the parent package, or null when there is none.
      val fragment = o.g1(com.google.android.material.shape.e_2.p0(packageProvider.d(parent))) as i_2?
      if (fragment != null) {
        result = fragment.j.d.v(javaType.name, javaType)
      }
      return result
    }
    // Nested classes resolve recursively: the outer class is found first, then this name is looked
    // up in its member scope.
    val outerDescriptor = findDescriptor(outer)
    val scope: k_2? = outerDescriptor?.x0()
    val classifier = scope?.f(javaType.name, kotlin.reflect.jvm.internal.impl.incremental.components.c_2.FROM_JAVA_LOADER)
    // A classifier that is not an e_2 yields null, since result is still null on this path.
    return if (classifier is e_2) classifier else result
  }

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

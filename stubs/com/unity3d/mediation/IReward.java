/* Stand-in for the Unity mediation and banner SDK (not served): see stubs/ads/StandInAds. */
package com.unity3d.mediation;

public interface IReward {
}

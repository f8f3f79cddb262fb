/* Stand-in for the Unity mediation and banner SDK (not served): see stubs/ads/StandInAds. */
package com.unity3d.mediation.errors;

public enum ShowError {
    AD_NOT_LOADED
}

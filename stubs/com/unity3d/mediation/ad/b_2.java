/* Stand-in for the Unity mediation and banner SDK (not served): see stubs/ads/StandInAds. */
package com.unity3d.mediation.ad;

import com.unity3d.mediation.errors.LoadError;

/** How a load ends: loaded, or failed with an error and a message. */
public interface b_2 {
    void onLoaded();

    void b(LoadError error, String message);
}

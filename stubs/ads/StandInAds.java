/*
 * Shared by the ad SDK stand-ins in stubs/ (AdMob, UMP, AppLovin MAX, Facebook Audience Network,
 * Unity, IronSource), which are not served: every load is recorded and answers "no fill" through
 * the app's own listener on the main looper, unless a test's own call made that network fill. A
 * filled ad shows at once and, when rewarded, grants its reward.
 */
package stubs.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class StandInAds {
    /** Each load as "network format unit", in order. */
    public static final List<String> loads = new ArrayList<>();
    private static final Set<String> filled = new HashSet<>();

    private StandInAds() {
    }

    /** For tests only: the network (AdMob, Fan, ApplovinMax, Unity, IronSource) fills from now on. */
    public static void fill(String network) {
        filled.add(network);
    }

    /** For tests only: back to no fill anywhere, with no loads recorded. */
    public static void reset() {
        filled.clear();
        loads.clear();
    }

    /** Records a load and tells whether it fills. */
    public static boolean load(String network, String format, String unit) {
        loads.add(network + " " + format + " " + unit);
        return filled.contains(network);
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}

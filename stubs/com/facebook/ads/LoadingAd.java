/* Stand-in for the Facebook Audience Network SDK (not served): see stubs/ads/StandInAds. */
package com.facebook.ads;

import stubs.ads.StandInAds;

/** What the stand-in's interstitial and native ads share: a load answered through the listener. */
public abstract class LoadingAd<L extends AdListener> implements Ad {
    private final String placementId;
    protected L listener;

    protected LoadingAd(String placementId) {
        this.placementId = placementId;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    protected abstract String format();

    public void loadAd(LoadAdConfig<L> config) {
        listener = config.listener;
        // StandInAds decides the fill at once, with no network request; the result reaches the
        // listener on the posted runnable.
        boolean fills = StandInAds.load("Fan", format(), placementId);
        StandInAds.post(() -> {
            if (listener == null) return;
            if (fills) listener.onAdLoaded(this);
            else listener.onError(this, AdError.NO_FILL);
        });
    }

    public LoadAdConfigBuilder<L> buildLoadAdConfig() {
        return new LoadAdConfigBuilder<>();
    }

    public static final class LoadAdConfig<L> {
        private final L listener;

        private LoadAdConfig(L listener) {
            this.listener = listener;
        }
    }

    public static final class LoadAdConfigBuilder<L> {
        private L listener;

        public LoadAdConfigBuilder<L> withAdListener(L listener) {
            this.listener = listener;
            return this;
        }

        public LoadAdConfig<L> build() {
            return new LoadAdConfig<>(listener);
        }
    }
}

/*
 * View binding for the full ad_unified layout. It inflates the layout against an optional parent
 * without attaching it, then looks up nine child views by id in a fixed order. Those views are
 * advertiser, icon, body, call to action, headline, media, price, stars and store. The root is
 * cast to NativeAdView partway through. Only when every lookup succeeds does it return a binding
 * that holds all ten views. The first missing view aborts the chain with a NullPointerException
 * naming its resource.
 */
package com.quasavel.scarrydoorsmodmcpe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.quasavel.scarrydoorsmodmcpe.R;

public final class UnifiedAdBinding {
    public final NativeAdView adView;
    public final TextView advertiserView;
    public final ImageView appIconView;
    public final TextView bodyView;
    public final Button callToActionView;
    public final TextView headlineView;
    public final MediaView mediaView;
    public final TextView priceView;
    public final RatingBar starsView;
    public final TextView storeView;

    public UnifiedAdBinding(NativeAdView nativeAdView, TextView textView, ImageView imageView, TextView textView2, Button button, TextView textView3, MediaView mediaView2, TextView textView4, RatingBar ratingBar, TextView textView5) {
        this.adView = nativeAdView;
        this.advertiserView = textView;
        this.appIconView = imageView;
        this.bodyView = textView2;
        this.callToActionView = button;
        this.headlineView = textView3;
        this.mediaView = mediaView2;
        this.priceView = textView4;
        this.starsView = ratingBar;
        this.storeView = textView5;
    }

    public static UnifiedAdBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The parent supplies layout params for the root, but false keeps the root detached; the
        // parent may also be null.
        View inflate = layoutInflater.inflate(R.layout.ad_unified, viewGroup, false);
        // missingId follows each lookup, so the error always names the first view that was not
        // found.
        int missingId = R.id.ad_advertiser;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.ad_advertiser);
        if (textView != null) {
            missingId = R.id.ad_app_icon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ad_app_icon);
            if (imageView != null) {
                missingId = R.id.ad_body;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.ad_body);
                if (textView2 != null) {
                    missingId = R.id.ad_call_to_action;
                    Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.ad_call_to_action);
                    if (button != null) {
                        // The root is cast after the call-to-action lookup. If the root is not a
                        // NativeAdView, ClassCastException is thrown before ad_headline or later
                        // ids are checked.
                        NativeAdView nativeAdView = (NativeAdView) inflate;
                        missingId = R.id.ad_headline;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.ad_headline);
                        if (textView3 != null) {
                            missingId = R.id.ad_media;
                            // MediaView is required here, so a layout without ad_media cannot
                            // produce a binding.
                            MediaView mediaView = (MediaView) ViewBindings.findChildViewById(inflate, R.id.ad_media);
                            if (mediaView != null) {
                                missingId = R.id.ad_price;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.ad_price);
                                if (textView4 != null) {
                                    missingId = R.id.ad_stars;
                                    // The rating bar is required even if an ad has no rating; the
                                    // chain fails without it.
                                    RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(inflate, R.id.ad_stars);
                                    if (ratingBar != null) {
                                        missingId = R.id.ad_store;
                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.ad_store);
                                        if (textView5 != null) {
                                            // Every lookup succeeded; the order of arguments must
                                            // match the constructor's parameters.
                                            return new UnifiedAdBinding(nativeAdView, textView, imageView, textView2, button, textView3, mediaView, textView4, ratingBar, textView5);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup. For example, a missing ad_price gives a message naming
        // ad_price.
        String resourceName = inflate.getResources().getResourceName(missingId);
        // NullPointerException is thrown, not a custom type, so callers catching it see only the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

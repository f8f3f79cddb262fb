/*
 * View binding for the ad_unified_small layout. It inflates the layout with no parent, then looks
 * up the advertiser, app icon, body, call-to-action and headline views in that order. Only when
 * all five exist does it build the binding around the root NativeAdView. The first missing view
 * stops the lookup and throws a NullPointerException that names that view's resource.
 */
package com.quasavel.scarrydoorsmodmcpe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.quasavel.scarrydoorsmodmcpe.R;

public final class SmallUnifiedAdBinding {
    public final NativeAdView adView;
    public final TextView advertiserView;
    public final ImageView appIconView;
    public final TextView bodyView;
    public final Button callToActionView;
    public final TextView headlineView;

    public SmallUnifiedAdBinding(NativeAdView nativeAdView, TextView textView, ImageView imageView, TextView textView2, Button button, TextView textView3) {
        this.adView = nativeAdView;
        this.advertiserView = textView;
        this.appIconView = imageView;
        this.bodyView = textView2;
        this.callToActionView = button;
        this.headlineView = textView3;
    }

    public static SmallUnifiedAdBinding inflate(LayoutInflater layoutInflater) {
        // Null parent and false: the root is not attached anywhere, and the caller must add it.
        View inflate = layoutInflater.inflate(R.layout.ad_unified_small, null, false);
        // missingId always holds the id being looked up, so the failure names the first absent
        // view. For example, if ad_body is missing, missingId is ad_body when the chain falls
        // through.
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
                        missingId = R.id.ad_headline;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.ad_headline);
                        if (textView3 != null) {
                            // The root must be a NativeAdView; any other root type throws
                            // ClassCastException here.
                            return new SmallUnifiedAdBinding((NativeAdView) inflate, textView, imageView, textView2, button, textView3);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message uses the resource name, not the
        // raw id.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

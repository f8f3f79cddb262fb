/*
 * View binding for the splash layout: inflate builds the root with no parent, and getRoot hands
 * that root to the caller.
 */
package com.quasavel.scarrydoorsmodmcpe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.quasavel.scarrydoorsmodmcpe.R;

/**
 * View binding for the splash screen layout, which has no child views to bind.
 */
public final class ActivitySplashScreenBinding {
    private final LinearLayout root;

    public ActivitySplashScreenBinding(LinearLayout root) {
        this.root = root;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ActivitySplashScreenBinding inflate(LayoutInflater layoutInflater) {
        // A null parent means no layout params are taken from a parent, and the cast requires the
        // layout's root to be a LinearLayout.
        View inflate = layoutInflater.inflate(R.layout.activity_splash_screen, null, false);
        return new ActivitySplashScreenBinding((LinearLayout) inflate);
    }
}

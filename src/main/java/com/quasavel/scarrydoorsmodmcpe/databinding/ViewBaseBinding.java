/*
 * Shared base for data bindings that have no variables; it passes zero observable local fields to
 * ViewDataBinding.
 */
package com.quasavel.scarrydoorsmodmcpe.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBaseBinding extends ViewDataBinding {
    public ViewBaseBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}

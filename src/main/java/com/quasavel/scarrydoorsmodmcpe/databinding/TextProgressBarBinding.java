/*
 * Data binding for a layout that holds one progress text view inside a LinearLayoutCompat, with no
 * variables or expressions. The constructor maps the two views, tags the binding on the root and
 * schedules one bind, and executeBindings only clears that pending flag. Nothing is observed, so
 * later changes never make the binding dirty.
 */
package com.quasavel.scarrydoorsmodmcpe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quasavel.scarrydoorsmodmcpe.R;

public final class TextProgressBarBinding extends ViewBaseBinding {
    public static final SparseIntArray viewIdIndexes;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndexes = sparseIntArray;
        // Slot 1 is the progress text and slot 0 the root.
        sparseIntArray.put(R.id.text_progress_bar, 1);
    }

    public TextProgressBarBinding(DataBindingComponent bindingComponent, View view) {
        // 2 slots: the root and the progress text.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, viewIdIndexes));
    }

    private TextProgressBarBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view);
        // All bits set during construction, then narrowed to a single pending bit.
        this.dirtyFlags = -1;
        // The progress text has no field but is still checked against its layout type
        TextView textProgressBar = (TextView) objArr[1];
        ((LinearLayoutCompat) objArr[0]).setTag((Object) null);
        // Lets the data binding library look up this binding from its root view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // One pending bind is scheduled; binding just clears it because nothing is bound.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is all a pass does, because no views have bound values.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Nothing is observed, so no change is ever accepted.
        return false;
    }
}

/*
 * Data binding for the search screen with no bound expressions. It maps eight views by id into the
 * base class's fields and clears the one pending bind that the constructor sets up. No field or
 * variable can mark it dirty again, so after the first pass hasPendingBindings stays false.
 */
package com.quasavel.scarrydoorsmodmcpe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quasavel.scarrydoorsmodmcpe.R;

public final class SearchListBinding extends SearchListBaseBinding {
    /**
     * Slots 1 to 7 come from view ids, and slot 0 is the root LinearLayout.
     */
    public static final SparseIntArray viewIdIndexes;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndexes = sparseIntArray;
        sparseIntArray.put(R.id.search_tb, 1);
        sparseIntArray.put(R.id.til_search, 2);
        sparseIntArray.put(R.id.et_search, 3);
        sparseIntArray.put(R.id.btn_search, 4);
        sparseIntArray.put(R.id.swr_item, 5);
        sparseIntArray.put(R.id.rv_item, 6);
        sparseIntArray.put(R.id.frame_banner, 7);
    }

    public SearchListBinding(DataBindingComponent bindingComponent, View view) {
        // 8 slots, covering indexes 0 to 7.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, viewIdIndexes));
    }

    private SearchListBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Each slot goes to the base field of its view: slot 4 to btnSearch, 3 to etSearch, 7 to
        // frameBanner, 6 to rvItem, 1 to searchToolbar and 5 to swrItem.
        super(bindingComponent, view, (ImageView) objArr[4], (TextInputEditText) objArr[3], (FrameLayout) objArr[7], (RecyclerView) objArr[6], (Toolbar) objArr[1], (SwipeRefreshLayout) objArr[5]);
        // All bits set while constructing, then reduced to the single pending bit below.
        this.dirtyFlags = -1;
        // The search input layout has no field but is still checked against its layout type
        TextInputLayout tilSearch = (TextInputLayout) objArr[2];
        ((LinearLayout) objArr[0]).setTag((Object) null);
        // Lets the data binding library find this binding from the root view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // One pending bind is scheduled, and binding only clears it, since there are no
            // expressions to evaluate.
            this.dirtyFlags = 1L;
        }
        // Schedules the first executeBindings, which only clears the flag.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With nothing to bind, clearing the flag is the whole pass.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True only between construction and the first binding pass.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observed fields exist, so no change can trigger a rebind.
        return false;
    }
}

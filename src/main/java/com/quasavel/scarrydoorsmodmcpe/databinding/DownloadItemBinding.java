/*
 * Data binding for the item detail screen that shows the selected resource's name and description.
 * The constructor maps views by id, and pending work is tracked as bits in dirtyFlags. Bit 1 is a
 * LiveData change, bit 2 a new view model and bit 4 the first bind. setViewModel and onFieldChange
 * set bits and let a rebind run. executeBindings reads and clears the bits under a lock and keeps
 * exactly one observer on the current LiveData in local slot 0. It then writes the resource's name
 * and description into the two text views.
 */
package com.quasavel.scarrydoorsmodmcpe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.CreateWeakListener;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.PropertyChangeRegistry;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.WeakListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.quasavel.scarrydoorsmodmcpe.R;
import com.quasavel.scarrydoorsmodmcpe.model.Resource;
import com.quasavel.scarrydoorsmodmcpe.viewmodel.ResourceViewModel;

public final class DownloadItemBinding extends DownloadItemBaseBinding {
    /**
     * Maps view ids to slots in the binding array. Slots 3 to 14 come from ids, slot 0 is the
     * root, and slots 1 and 2 are the text views found by their binding tags.
     */
    public static final SparseIntArray viewIdIndexes;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndexes = sparseIntArray;
        sparseIntArray.put(R.id.tb, 3);
        sparseIntArray.put(R.id.tv_download_progress_in_size, 4);
        sparseIntArray.put(R.id.pb_download, 5);
        sparseIntArray.put(R.id.btn_cancel_download, 6);
        sparseIntArray.put(R.id.download_line, 7);
        sparseIntArray.put(R.id.group_download_progress, 8);
        sparseIntArray.put(R.id.item_image, 9);
        sparseIntArray.put(R.id.copy, 10);
        sparseIntArray.put(R.id.btn_open, 11);
        sparseIntArray.put(R.id.item_card, 12);
        sparseIntArray.put(R.id.banner_ad_container, 13);
        sparseIntArray.put(R.id.btn_barrier, 14);
    }

    public DownloadItemBinding(DataBindingComponent bindingComponent, View view) {
        // 15 slots, one for each index from 0 to 14.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, viewIdIndexes));
    }

    private DownloadItemBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Argument order follows the base constructor. For example, slot 2 is passed where the
        // base stores tvFileSize, and slot 1 where it stores tvFileName.
        super(bindingComponent, view, (FrameLayout) objArr[13], (MaterialButton) objArr[11], (Button) objArr[10], (View) objArr[7], (TextView) objArr[2], (ViewPager) objArr[9], (TextView) objArr[1], (Toolbar) objArr[3]);
        // All bits set while constructing; the synchronized block below narrows this to the
        // initial-bind bit.
        this.dirtyFlags = -1;
        // Views without a field are still checked against their layout types
        Barrier btnBarrier = (Barrier) objArr[14];
        ImageView btnCancelDownload = (ImageView) objArr[6];
        Group groupDownloadProgress = (Group) objArr[8];
        CardView itemCard = (CardView) objArr[12];
        ProgressBar pbDownload = (ProgressBar) objArr[5];
        TextView tvDownloadProgressInSize = (TextView) objArr[4];
        // Clears the binding tags that mapBindings used to find these views.
        this.tvFileSize.setTag((Object) null);
        this.tvFileName.setTag((Object) null);
        ((ConstraintLayout) objArr[0]).setTag((Object) null);
        // Stores the binding on the root view so the library can find it from the view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 4 marks the initial pending bind, so the first binding pass fills in the text views.
            this.dirtyFlags = 4L;
        }
        // Schedules executeBindings, which is what fills the texts for the first time.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Bits are read and cleared under the lock, so a change that arrives during this pass
            // sets fresh bits for the next one.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ResourceViewModel resourceViewModel = this.viewModel;
        String desc = null;
        // Any of bits 1, 2 or 4 starts a full refresh. For example, flags 2 after setViewModel
        // gives changed 2, and the texts are rewritten.
        long changed = flags & 7L;
        String name;
        if (changed != 0L) {
            LiveData liveData;
            if (resourceViewModel != null) {
                // With no view model the LiveData is null, the old observer is dropped and both
                // texts are cleared.
                liveData = resourceViewModel.getSelectedResourceLive();
            } else {
                liveData = null;
            }
            // Observe the selected resource as local field 0
            mInLiveDataRegisterObserver = true;
            try {
                CreateWeakListener listenerCreator = ViewDataBinding.CREATE_LIVE_DATA_LISTENER;
                if (liveData == null) {
                    // No LiveData, so any observer left in slot 0 is removed and stops sending
                    // changes.
                    WeakListener listener = this.mLocalFieldObservers[0];
                    if (listener != null) {
                        listener.unregister();
                    }
                } else {
                    WeakListener[] listeners = this.mLocalFieldObservers;
                    WeakListener listener = listeners[0];
                    if (listener == null) {
                        registerTo(0, liveData, listenerCreator);
                    } else if (listener.mTarget != liveData) {
                        WeakListener current = listeners[0];
                        if (current != null) {
                            current.unregister();
                        }
                        registerTo(0, liveData, listenerCreator);
                    }
                }
            } finally {
                // The flag is reset in finally so a failed registration does not leave it set.
                mInLiveDataRegisterObserver = false;
            }
            Resource resource;
            if (liveData != null) {
                // getValue can be null before the LiveData has a value, and then both texts are
                // cleared.
                resource = (Resource) liveData.getValue();
            } else {
                resource = null;
            }
            if (resource != null) {
                name = resource.getName();
                // desc stays null when there is no resource, matching name.
                desc = resource.getDesc();
            } else {
                name = null;
            }
        } else {
            name = null;
        }
        if (changed != 0L) {
            // The description goes into tvFileSize and the name into tvFileName.
            TextViewBindingAdapter.setText(this.tvFileSize, desc);
            TextViewBindingAdapter.setText(this.tvFileName, name);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means a bind is pending.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Only slot 0, the selected-resource LiveData, is observed; every other slot is ignored.
        if (localFieldId != 0) {
            return false;
        }
        LiveData liveData = (LiveData) obj;
        // Field id 0 is the only change reported for the LiveData; any other id does not mark the
        // binding dirty.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 marks the new LiveData value; returning true tells the base class to schedule
            // a rebind.
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setViewModel(ResourceViewModel resourceViewModel) {
        // Bit 2 marks the view model change; requestRebind() then schedules a rebind.
        this.viewModel = resourceViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        PropertyChangeRegistry callbacks;
        synchronized (this) {
            callbacks = mCallbacks;
        }
        if (callbacks != null) {
            // Property-change callbacks registered on the binding are told that the view model
            // variable changed.
            callbacks.notifyChange(this, 2);
        }
        requestRebind();
    }
}

/*
 * Abstract data binding for the activity_item_detail screen, holding the toolbar, pager, file name
 * and size texts, open and copy buttons, and the banner container. A concrete subclass implements
 * setViewModel and turns the ResourceViewModel into view text. inflate builds the binding with no
 * parent.
 */
package com.quasavel.scarrydoorsmodmcpe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.quasavel.scarrydoorsmodmcpe.R;
import com.quasavel.scarrydoorsmodmcpe.viewmodel.ResourceViewModel;

public abstract class DownloadItemBaseBinding extends ViewDataBinding {
    public final FrameLayout bannerAdContainer;
    public final MaterialButton btnOpen;
    public final Button copy;
    public final View downloadLine;
    /**
     * Variable set by setViewModel; the concrete binding reads its selected-resource LiveData.
     */
    public ResourceViewModel viewModel;
    public final ViewPager itemPager;
    public final Toolbar toolbar;
    public final TextView tvFileName;
    public final TextView tvFileSize;

    public DownloadItemBaseBinding(Object obj, View view, FrameLayout frameLayout, MaterialButton materialButton, Button button, View view2, TextView textView, ViewPager viewPager, TextView textView2, Toolbar toolbar2) {
        // One observable local field: the slot the subclass uses for the selected-resource
        // LiveData.
        super(obj, view, 1);
        this.bannerAdContainer = frameLayout;
        this.btnOpen = materialButton;
        this.copy = button;
        this.downloadLine = view2;
        this.tvFileSize = textView;
        this.itemPager = viewPager;
        this.tvFileName = textView2;
        this.toolbar = toolbar2;
    }

    public abstract void setViewModel(ResourceViewModel resourceViewModel);

    /** The binding of activity_item_detail, made by the app's DataBinderMapperImpl. */
    public static DownloadItemBaseBinding inflate(LayoutInflater inflater) {
        // With a null parent the root is not attached, so the caller must set it as the content
        // view.
        return (DownloadItemBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_item_detail, null);
    }
}

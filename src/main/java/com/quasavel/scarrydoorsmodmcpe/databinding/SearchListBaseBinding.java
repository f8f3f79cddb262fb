/*
 * Abstract data binding for the activity_search screen. It holds the search toolbar, search field
 * and button, the swipe-refresh list and the banner frame. There are no variables, so the concrete
 * subclass only maps these views. inflate builds the binding without a parent.
 */
package com.quasavel.scarrydoorsmodmcpe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.quasavel.scarrydoorsmodmcpe.R;

public abstract class SearchListBaseBinding extends ViewDataBinding {
    public final ImageView btnSearch;
    public final TextInputEditText etSearch;
    public final FrameLayout frameBanner;
    public final RecyclerView rvItem;
    public final Toolbar searchToolbar;
    public final SwipeRefreshLayout swrItem;

    public SearchListBaseBinding(Object obj, View view, ImageView imageView, TextInputEditText textInputEditText, FrameLayout frameLayout, RecyclerView recyclerView, Toolbar toolbar, SwipeRefreshLayout swipeRefreshLayout) {
        // Zero observable local fields: nothing on this screen is watched for changes.
        super(obj, view, 0);
        this.btnSearch = imageView;
        this.etSearch = textInputEditText;
        this.frameBanner = frameLayout;
        this.rvItem = recyclerView;
        this.searchToolbar = toolbar;
        this.swrItem = swipeRefreshLayout;
    }

    /** The binding of activity_search, made by the app's DataBinderMapperImpl. */
    public static SearchListBaseBinding inflate(LayoutInflater inflater) {
        // A null parent means the root is not attached; the caller must place it, for example as
        // the content view.
        return (SearchListBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, null);
    }
}

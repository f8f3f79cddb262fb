/*
 * Abstract data binding for the layout_item layout. It holds the card, chip, icon, title, subtitle
 * and container views, plus a RawResourceDto variable that a concrete subclass binds through
 * setChipItem. inflate creates the binding through the data binding library and attaches the root
 * to the parent only when asked.
 */
package com.quasavel.scarrydoorsmodmcpe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.quasavel.scarrydoorsmodmcpe.R;
import com.quasavel.scarrydoorsmodmcpe.model.RawResourceDto;

public abstract class ChipCardBaseBinding extends ViewDataBinding {
    public final CardView cardView;
    public final FrameLayout container;
    public final Chip chipView;
    public final ImageView iconView;
    public final TextView subtitleView;
    public final TextView titleView;
    /**
     * The variable the concrete binding reads; it is null until setChipItem is called.
     */
    public RawResourceDto chipItem;

    public ChipCardBaseBinding(Object obj, View view, Chip chip, CardView cardView, TextView textView, ImageView imageView, TextView textView2, FrameLayout frameLayout) {
        // Zero observable local fields, since this layout watches no LiveData or observables.
        super(obj, view, 0);
        this.chipView = chip;
        this.cardView = cardView;
        this.titleView = textView;
        this.iconView = imageView;
        this.subtitleView = textView2;
        this.container = frameLayout;
    }

    public abstract void setChipItem(RawResourceDto item);

    /** The binding of layout_item, made by the app's DataBinderMapperImpl. */
    public static ChipCardBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The cast holds only if layout_item is mapped to a subclass of this type; otherwise it
        // throws ClassCastException.
        ChipCardBaseBinding binding = (ChipCardBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item, parent);
        // The root is added to the parent only on request, so a false flag leaves attaching to the
        // caller, for example a RecyclerView.
        if (attachToParent) parent.addView(binding.getRoot());
        return binding;
    }
}

/*
 * Holds a list row whose view is the listener's view, cast to LinearLayout.
 */
package com.quasavel.scarrydoorsmodmcpe.viewkoss.adapter.viewholder

import android.content.Context
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.rewarded.RewardedLoadAdapter

/**
 * The cast throws ClassCastException if that view isn't a LinearLayout.
 */
class EmptyViewHolder(
    val context: Context,
    listener: RewardedLoadAdapter
) : RecyclerView.ViewHolder(listener.listener as LinearLayout)

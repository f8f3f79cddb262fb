/*
 * Shows a paged list that mixes resource rows, native ad rows and an empty-state row, picking a
 * layout by ResourceListItem subtype. getItemViewType maps each item to a view type,
 * onCreateViewHolder builds the matching holder, and onBindViewHolder fills it. Resource rows get
 * their data, a Glide-loaded icon, a click listener and a category chip, while ad rows start a new
 * native ad load on every bind. The diff callback decides which rows are rebound when paging
 * delivers a new list.
 */
package com.quasavel.scarrydoorsmodmcpe.viewkoss.adapter

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentActivity
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.rewarded.RewardedLoadAdapter
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.google.ads.mediation.facebook.FacebookAdapter
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.quasavel.scarrydoorsmodmcpe.R
import com.quasavel.scarrydoorsmodmcpe.adskoss.AdManager
import com.quasavel.scarrydoorsmodmcpe.adskoss.NativeAdLoadedListener
import com.quasavel.scarrydoorsmodmcpe.adskoss.NativeAdSettings
import com.quasavel.scarrydoorsmodmcpe.adskoss.UnifiedNativeAdLoadedListener
import com.quasavel.scarrydoorsmodmcpe.apikoss.ApiClient
import com.quasavel.scarrydoorsmodmcpe.databinding.ChipCardBaseBinding
import com.quasavel.scarrydoorsmodmcpe.databinding.NativeAdLayoutBinding
import com.quasavel.scarrydoorsmodmcpe.databinding.SmallUnifiedAdBinding
import com.quasavel.scarrydoorsmodmcpe.databinding.UnifiedAdBinding
import com.quasavel.scarrydoorsmodmcpe.model.RawResourceDto
import com.quasavel.scarrydoorsmodmcpe.util.ScreenHelpers
import com.quasavel.scarrydoorsmodmcpe.viewkoss.TaggedClickListener
import com.quasavel.scarrydoorsmodmcpe.viewkoss.adapter.viewholder.AdViewHolder
import com.quasavel.scarrydoorsmodmcpe.viewkoss.adapter.viewholder.EmptyViewHolder
import com.quasavel.scarrydoorsmodmcpe.viewkoss.adapter.viewholder.ItemSpacingDecoration
import com.quasavel.scarrydoorsmodmcpe.viewkoss.adapter.viewholder.ItemViewHolder
import com.quasavel.scarrydoorsmodmcpe.viewkoss.adapter.viewholder.ResourceListItem
import kotlinx.coroutines.Dispatchers

/**
 * Lists are diffed on the main thread: a diff on a worker can be cancelled by the next list after
 * paging has taken the new items but before the rows hear of them, and a just unlocked row
 * could keep its lock mark.
 */
class ResourceListAdapter(
    private val fragmentManager: FragmentActivity,
    private val adsManager: AdManager,
    private val baseUrl: ApiClient,
    private val onItemClickCallback: (RawResourceDto) -> Unit
) : PagingDataAdapter<ResourceListItem, RecyclerView.ViewHolder>(diffCallback, workerDispatcher = Dispatchers.Main) {

    companion object {
        /**
         * Any ad row matches any other ad row, so ads keep their holders across updates. Empty
         * falls to else and matches nothing, not even another Empty.
         */
        val diffCallback = object : DiffUtil.ItemCallback<ResourceListItem>() {
            override fun areItemsTheSame(
                oldItem: ResourceListItem,
                newItem: ResourceListItem
            ): Boolean {
                return when (oldItem) {
                    is ResourceListItem.Resource -> {
                        // The unlocked flag counts as part of identity. If item 7 goes from
                        // unlocked false to true, this returns false, so DiffUtil handles it as a
                        // removal plus an insertion and binds the row afresh.
                        newItem is ResourceListItem.Resource && oldItem.item.id == newItem.item.id && oldItem.item.unlocked == newItem.item.unlocked
                    }

                    is ResourceListItem.Ad -> newItem is ResourceListItem.Ad
                    else -> false
                }
            }

            override fun areContentsTheSame(
                oldItem: ResourceListItem,
                newItem: ResourceListItem
            ): Boolean {

                return when (oldItem) {
                    is ResourceListItem.Resource -> {
                        // DiffUtil only asks this after areItemsTheSame is true, so it repeats
                        // those checks; a change in name or category alone causes no rebind.
                        newItem is ResourceListItem.Resource && oldItem.item.id == newItem.item.id && (oldItem.item.unlocked == newItem.item.unlocked)
                    }

                    is ResourceListItem.Ad -> newItem is ResourceListItem.Ad
                    else -> false
                }
            }
        }
    }

    /**
     * Call this once per RecyclerView, because each call adds one more ItemSpacingDecoration.
     */
    fun setupRecyclerView(rv: RecyclerView) {
        rv.adapter = this
        rv.layoutManager = LinearLayoutManager(rv.context)
        rv.addItemDecoration(ItemSpacingDecoration())
    }

    /**
     * View types are 1 for a resource, 2 for an ad and 3 for empty, and they must match the
     * branches in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is ResourceListItem.Resource -> 1
            is ResourceListItem.Ad -> 2
            ResourceListItem.Empty -> 3
            // A null is a paging placeholder: it gets the ad view type, and onBindViewHolder
            // returns early, leaving it unbound.
            null -> 2
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position) ?: return
        when (item) {
            is ResourceListItem.Resource -> {
                val itemHolder = holder as ItemViewHolder
                val dto = item.item
                val showChip = item.showChip
                itemHolder.binding.setChipItem(dto)
                // The first image path becomes the icon, so each resource needs at least one
                // image.
                val url = itemHolder.baseUrlWrapper.buildUrl(dto.images[0])
                Log.d("IMAGEURL", "$url ${dto.name}")
                // Glide ties the load to the icon view and replaces any earlier request on it, so
                // a recycled row does not keep the previous item's icon.
                Glide.with(itemHolder.binding.iconView).load(url).into(itemHolder.binding.iconView)
                itemHolder.binding.root.setOnClickListener(TaggedClickListener(onItemClickCallback, dto, 1))
                val chip = itemHolder.binding.chipView
                chip.visibility = ScreenHelpers.visibleOrGone(showChip)
                chip.text = dto.category
            }

            is ResourceListItem.Ad -> {
                // Each bind inflates new ad layouts and sends a new AdLoader request, so an ad row
                // scrolled back into view loads another ad.
                val adHolder = holder as AdViewHolder
                val inflater = LayoutInflater.from(adHolder.context)
                val manager = adHolder.adsManager
                val activity = adHolder.fragment
                val adBinding = adHolder.itemBinding
                val unifiedAdBinding =
                    UnifiedAdBinding.inflate(inflater, adBinding.adCard)
                val smallUnifiedAdBinding = SmallUnifiedAdBinding.inflate(inflater)
                // If adModel is null, toString on the null result turns the unit id into the text
                // "null".
                val builder = AdLoader.Builder(manager.context, manager.adModel?.nativeAd.toString())
                builder.forNativeAd(
                    UnifiedNativeAdLoadedListener(
                        manager,
                        adBinding,
                        unifiedAdBinding,
                        smallUnifiedAdBinding
                    )
                )
                val videoOptions = VideoOptions.Builder().build()
                val nativeAdOptions = NativeAdOptions.Builder().setVideoOptions(videoOptions).build()
                builder.withNativeAdOptions(nativeAdOptions)
                // The shared flag is set just before it is read, so this request always carries
                // native_banner = true in the Facebook mediation extras.
                NativeAdSettings.nativeBanner = true
                val extras = Bundle()
                extras.putBoolean("native_banner", NativeAdSettings.nativeBanner)
                val adRequest = AdRequest.Builder()
                    .addNetworkExtrasBundle(FacebookAdapter::class.java, extras)
                    .build()
                val adLoader =
                    builder.withAdListener(NativeAdLoadedListener(manager, adBinding, activity)).build()
                adLoader.loadAd(adRequest)
            }

            ResourceListItem.Empty -> LayoutInflater.from((holder as EmptyViewHolder).context)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            1 -> ItemViewHolder(
                ChipCardBaseBinding.inflate(inflater, parent, false),
                baseUrl
            )

            2 -> {
                val context = parent.context
                val view = inflater.inflate(R.layout.native_ad_layout, parent, false)
                // The ad layout's root must be a CardView, and it is passed as both the binding
                // root and the ad card that the bind step fills.
                val cardView = view as CardView
                AdViewHolder(
                    fragmentManager,
                    adsManager,
                    context,
                    NativeAdLayoutBinding(cardView, cardView)
                )
            }

            3 -> {
                val context = parent.context
                val view = inflater.inflate(R.layout.layout_empty_list, parent, false)
                // If the empty layout has no animation_view, this throws with that id's resource
                // name, the same check a generated view binding makes.
                val animationView: LottieAnimationView? = ViewBindings.findChildViewById(view, R.id.animation_view)
                if (animationView == null) {
                    throw NullPointerException(
                        "Missing required view with ID: " +
                                view.resources.getResourceName(R.id.animation_view)
                    )
                }
                // The root of layout_empty_list is cast to LinearLayout, so it must stay one.
                EmptyViewHolder(
                    context,
                    RewardedLoadAdapter(view as LinearLayout, animationView)
                )
            }

            else -> throw IllegalStateException("Unknown View!")
        }
    }
}

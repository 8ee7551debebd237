/*
 * Shows banners in a ViewPager2 that loops by reporting a huge page count and mapping each page
 * back to a banner with a modulo, with a TabLayout of dots as the page indicator. setBanners
 * rebuilds the dots and either creates the inner BannerAdapter or hands the new list to its
 * differ. The page-change listener fades the two dots around the scroll position and logs user
 * drags. On each page selection it restarts a three-second timer that animates to the next page,
 * which selects a page and so restarts the timer. A click on a page opens that banner through
 * DeepLinkNavigator and is logged.
 */
package com.veltadex.mobile.ui.discover

import com.veltadex.mobile.core.analytics.Analytics
import android.animation.IntEvaluator
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.Navigation
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.BaseViewHolder
import com.veltadex.mobile.ui.base.animatePageScroll
import com.veltadex.mobile.ui.base.setVisible
import app.binding.TabHostBinding
import app.model.BannerItem
import app.push.DeepLinkNavigator

class DiscoverBannerViewHolder(
    override val binding: TabHostBinding,
    private val contract: DiscoverContract
) : BaseViewHolder(binding) {

    private lateinit var adapter: BannerAdapter
    private val evaluator = IntEvaluator()
    /**
     * Takes the top byte of the ARGB colour, the alpha; for a colour of 0xDE000000 this gives
     * 0xDE, which is 222.
     */
    private val selectedAlpha =
        (ContextCompat.getColor(itemView.context, R.color.textPrimary) shr 24) and 0xFF
    private val unselectedAlpha =
        (ContextCompat.getColor(itemView.context, R.color.textHint) shr 24) and 0xFF

    /**
     * Posted on binding.root, so it runs on the UI thread and can move the pager.
     */
    private val autoScrollRunnable = Runnable {
        autoScrollNext(this)
    }

    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        // Both start at -1 so the first scroll callback only records values and changes no dot.
        private var lastPosition: Int = -1
        private var lastPositionOffset: Float = -1.0f

        override fun onPageScrollStateChanged(state: Int) {
            if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                // Only real user drags are logged; fake drags are skipped.
                if (!binding.viewPager.isFakeDragging) {
                    Analytics.with(itemView.context)
                        .onEvent("switch_slideshow", emptyMap())
                }
            }
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            if (lastPosition == -1 || lastPositionOffset == -1f) {
                // do nothing
            } else {
                // IntEvaluator moves linearly between the two alphas; with 255 and 100 and an
                // offset of 0.5, both dots get 177, and at offset 0 the current dot keeps the full
                // selected alpha.
                val selectedProgress = evaluator.evaluate(
                    positionOffset, selectedAlpha, unselectedAlpha
                )
                val unselectedProgress = evaluator.evaluate(
                    positionOffset, unselectedAlpha, selectedAlpha
                )

                (binding
                    .tabLayout
                    .getTabAt(adapter.getRealPosition(position))
                    ?.customView as? ImageView)
                    ?.run {
                        // The current page's dot fades from selected toward unselected as the
                        // offset grows.
                        background.alpha = selectedProgress
                    }
                (binding
                    .tabLayout
                    .getTabAt(adapter.getRealPosition(position + 1))
                    ?.customView as? ImageView)
                    ?.run {
                        // position + 1 wraps through getRealPosition, so with 3 banners scrolling
                        // from page 5 (banner 2) fades in the dot of banner 0.
                        background.alpha = unselectedProgress
                    }
            }
            lastPosition = position
            lastPositionOffset = positionOffset
        }

        override fun onPageSelected(position: Int) {
            binding.root.run {
                // Removing first keeps only one pending runnable, so manual swipes restart the
                // three-second wait instead of stacking timers.
                removeCallbacks(autoScrollRunnable)
                postDelayed(autoScrollRunnable, 3000L)
            }
        }
    }

    private fun createIndicatorTab(banner: BannerItem): TabLayout.Tab {
        // Each dot starts at the unselected alpha; only the first dot is raised to selected when
        // the adapter is first created.
        return binding.tabLayout.newTab().apply {
            val tabView = inflater.inflate(R.layout.layout_timeline_banner_indicator, null)
            setCustomView(tabView)
            (customView as? ImageView)?.run { background.alpha = unselectedAlpha }
        }
    }

    fun setBanners(list: List<BannerItem>) {
        // Unregistering first keeps the listener registered only once however often setBanners is
        // called.
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeListener)
        binding.viewPager.registerOnPageChangeCallback(pageChangeListener)

        // Dots are rebuilt from scratch, one per banner in list order.
        binding.tabLayout.removeAllTabs()

        list.forEach {
            binding.tabLayout.addTab(createIndicatorTab(it))
        }

        // The pager's adapter is null only on the first call, so later calls reuse the same
        // BannerAdapter.
        if (binding.viewPager.adapter == null) {
            binding.tabLayout
                .getTabAt(0)
                ?.customView
                ?.background?.run { alpha = selectedAlpha }
            adapter = BannerAdapter(list)
            binding.viewPager.adapter = adapter
            // Starts at a multiple of the banner count so the page maps to banner 0 with room to
            // swipe backward; with 3 banners this is page 196605, and 196605 % 3 is 0.
            binding.viewPager.setCurrentItem(65535 * list.size, false)
        } else {
            // Later lists go through the differ; the dots were already rebuilt above to match the
            // new count.
            adapter.differ.submitList(list)
        }

        // Dots are shown only when there is more than one banner to switch between.
        binding.tabLayout.setVisible(list.size > 1)
    }

    private fun autoScrollNext(holder: DiscoverBannerViewHolder) {
        holder.binding.viewPager.run {
            // Moving one page forward selects it, which posts the runnable again and keeps the
            // slideshow going.
            animatePageScroll(currentItem + 1)
        }
    }

    inner class BannerAdapter(list: List<BannerItem>) :
        RecyclerView.Adapter<BaseViewHolder>() {

        private val items: List<BannerItem> = list

        /**
         * Banners are the same item when their ids match, and unchanged only when fully equal.
         * Changes come at banner indices, not at the looping pages, so any change rebinds every
         * page.
         */
        val differ = AsyncListDiffer(object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) = notifyDataSetChanged()
            override fun onRemoved(position: Int, count: Int) = notifyDataSetChanged()
            override fun onMoved(fromPosition: Int, toPosition: Int) = notifyDataSetChanged()
            override fun onChanged(position: Int, count: Int, payload: Any?) = notifyDataSetChanged()
        }, AsyncDifferConfig.Builder(object : DiffUtil.ItemCallback<BannerItem>() {

            override fun areItemsTheSame(oldItem: BannerItem, newItem: BannerItem): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: BannerItem, newItem: BannerItem): Boolean {
                return oldItem == newItem
            }
        }).build())

        init {
            // The differ starts empty, so this first list applies straight away and the pager can
            // bind as soon as it gets this adapter.
            differ.submitList(list)
        }

        private fun onBannerClick(
            holder: DiscoverBannerViewHolder,
            banner: BannerItem,
            view: View
        ) {
            // The nav controller is found from the holder's item view, and the contract is passed
            // so the navigator can call back into the screen.
            DeepLinkNavigator.openBanner(
                view.context,
                Navigation.findNavController(holder.itemView),
                banner,
                holder.contract
            )
            // slideshow_id is the banner's position field, not the page index in the pager.
            Analytics.with(view.context)
                .onEvent(
                    "click_slideshow", mapOf(
                        "slideshow_id" to banner.position.toString(),
                        "click_location" to "discover_page"
                    )
                )
        }

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            // Pages past the end wrap to a banner; for example page 7 with 3 banners binds banner
            // 1.
            val banner = differ.currentList[getRealPosition(position)]
            // 32: data binding variable id of the banner image
            holder.binding.setVariable(32, banner.image)
            holder.itemView.setOnClickListener { onBannerClick(this@DiscoverBannerViewHolder, banner, it) }
        }

        override fun getItemCount(): Int {
            // More than one banner gives a near-endless count for looping; with 0 or 1 banner the
            // real count is used, so a single banner cannot be swiped.
            return if (differ.currentList.size > 1) Int.MAX_VALUE else differ.currentList.size
        }

        fun getRealPosition(position: Int): Int {
            // Divides by the current list size, so it is called only while the list has items.
            return position % differ.currentList.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            return BaseViewHolder(
                DataBindingUtil.inflate<ViewDataBinding>(
                    inflater,
                    R.layout.layout_discover_banner,
                    parent,
                    false
                )
            )
        }
    }

}

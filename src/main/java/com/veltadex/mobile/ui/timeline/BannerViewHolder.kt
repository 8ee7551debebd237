/*
 * Shows a looping carousel of banners in a ViewPager2, with a TabLayout dot per banner and two
 * stacked title TextViews that cross-fade while pages scroll. On first call, bindBanners builds
 * the dots and the BannerAdapter, then parks the pager on a page that maps to banner 0. Later
 * calls only rebuild the dots and diff the new list into the adapter. The page callback maps the
 * pager's large position back to a banner index through getRealPosition and fades the titles and
 * dots from the scroll offset. Each page selection re-arms a 3000 ms auto-advance.
 */
package com.veltadex.mobile.ui.timeline

import android.animation.IntEvaluator
import android.graphics.Rect
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.Navigation
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.veltadex.mobile.core.analytics.Analytics
import com.veltadex.mobile.databinding.ItemTimelineBannerBinding as TabPagerBinding
import app.model.ArticleType
import app.model.BannerItem
import app.push.DeepLinkNavigator
import com.google.android.material.tabs.TabLayout
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.BaseViewHolder
import com.veltadex.mobile.ui.base.animatePageScroll
import com.veltadex.mobile.ui.base.ensureEllipsis
import com.veltadex.mobile.ui.base.setVisible
import com.veltadex.mobile.ui.helper.AlignedImageSpan

/**
 * contract is only passed on to DeepLinkNavigator when a banner is clicked.
 */
class BannerViewHolder(
    override val binding: TabPagerBinding,
    private val contract: TimelineActions
) : BaseViewHolder(binding) {

    /**
     * Set only on the first bindBanners call, when the pager has no adapter yet; the page callback
     * reads it, so bindBanners must run before any scroll event.
     */
    private lateinit var adapter: BannerAdapter
    /**
     * Interpolates plain ints linearly; here it blends the two alpha values by the scroll offset.
     */
    private val argbEvaluator = IntEvaluator()
    /**
     * Takes the alpha byte of the ARGB colour; shr is arithmetic, so and 0xFF masks off the sign
     * bits, e.g. 0xDE000000 shr 24 gives -34 and masking gives 222. This is the alpha of the
     * current page's dot.
     */
    private val selectedAlpha = (ContextCompat.getColor(
        itemView.context, R.color.textPrimary
    ) shr 24).and(0xFF)
    /**
     * Alpha byte of the hint colour, used for the dots of pages that are not current.
     */
    private val unselectedAlpha = (ContextCompat.getColor(
        itemView.context, R.color.textHint
    ) shr 24).and(0xFF)


    // --- ViewPager Adapter --- //
    inner class BannerAdapter(private val banners: List<BannerItem>) :
        RecyclerView.Adapter<BaseViewHolder>() {

        // Items match by id, and contents compare with equals, so an edited banner with the same
        // id is reported as a change rather than a swap.
        private inner class BannerDiffCallback : DiffUtil.ItemCallback<BannerItem>() {
            override fun areItemsTheSame(oldItem: BannerItem, newItem: BannerItem) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: BannerItem, newItem: BannerItem) =
                oldItem == newItem
        }

        /**
         * currentList changes asynchronously after submitList. The constructor list is submitted
         * right away. Its changes come at banner indices, not at the looping pages, so any change
         * rebinds every page.
         */
        val differ = AsyncListDiffer(object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) = notifyDataSetChanged()
            override fun onRemoved(position: Int, count: Int) = notifyDataSetChanged()
            override fun onMoved(fromPosition: Int, toPosition: Int) = notifyDataSetChanged()
            override fun onChanged(position: Int, count: Int, payload: Any?) = notifyDataSetChanged()
        }, AsyncDifferConfig.Builder(BannerDiffCallback()).build())

        init {
            differ.submitList(banners)
        }

        // Maps a pager position to its banner, e.g. with 3 banners position 196606 gives index 1.
        fun getBannerAt(position: Int) = differ.currentList[getRealPosition(position)]

        // Looping uses positions far past the list size, and the remainder folds them onto banner
        // indices. It reads currentList, so it follows the last diff that has been applied.
        fun getRealPosition(position: Int) =
            position.rem(differ.currentList.size)

        // Opens the banner's deep link through the nav controller of this holder's item view, then
        // logs the click with the banner's position field as the slideshow id.
        private fun onBannerClicked(banner: BannerItem, it: View) {
            DeepLinkNavigator.openBanner(
                it.context, Navigation.findNavController(itemView), banner, contract
            )
            Analytics.with(it.context).onEvent(
                "click_slideshow",
                mapOf(
                    "slideshow_id" to banner.position.toString(),
                    "click_location" to "index_list"
                )
            )
        }

        // With two or more banners the count is effectively endless, so the user can keep swiping
        // either way. With one banner there is nothing to loop, and an empty list gives no pages.
        override fun getItemCount(): Int =
            if (differ.currentList.size > 1) Int.MAX_VALUE else differ.currentList.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
            BaseViewHolder(
                DataBindingUtil.inflate<ViewDataBinding>(
                    inflater, R.layout.layout_timeline_banner, parent, false
                )
            )

        // Pages are recycled across the looping range, so the click listener is set on every bind
        // to capture the banner for this position.
        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            differ.currentList[getRealPosition(position)]
                .let { banner ->
                    // 32 is the generated binding variable id of the banner image
                    holder.binding.setVariable(32, banner.image)
                    holder.itemView.setOnClickListener {
                        onBannerClicked(banner, it)
                    }
                }
        }
    }

    /**
     * Builds one indicator dot that starts at the unselected alpha; only an ImageView custom view
     * gets its background alpha set.
     */
    private fun createIndicatorTab(banner: BannerItem): TabLayout.Tab {
        return binding.tabLayout.newTab()
            .apply {
                customView = inflater
                    .inflate(R.layout.layout_timeline_banner_indicator, null)
                (customView as? ImageView)?.apply {
                    background.alpha = unselectedAlpha
                }
            }
    }

    // --- Binding Functions --- //
    private fun bindTitle(view: TextView, banner: BannerItem) {
        // Rebuilds the whole title on each call, because the page callback reuses the two
        // TextViews for different banners.
        val title = SpannableStringBuilder()
        if (banner.linkType == ArticleType.VIDEO) {
            ResourcesCompat.getDrawable(
                view.resources, R.drawable.ic_play_spanable, view.context.theme
            )?.apply {
                // Two spaces: the first carries the icon span (range 0 to 1), and the second
                // separates the icon from the title text.
                title.append("  ")
                val bounds = Rect()
                // Sizes the icon to the bounds of a single wide glyph in the view's paint, so it
                // matches the text height. If the drawable cannot be loaded, the title gets no
                // prefix.
                view.paint.getTextBounds("〇", 0, 1, bounds)
                setBounds(0, 0, bounds.width(), bounds.height())
                DrawableCompat.setTint(
                    this,
                    ContextCompat.getColor(view.context, R.color.colorContrast)
                )
                title.setSpan(
                    AlignedImageSpan(this, ImageSpan.ALIGN_CENTER), 0, 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        title.append(banner.title)
        view.setText(title, TextView.BufferType.SPANNABLE)
        view.ensureEllipsis()
    }

    fun bindBanners(banners: List<BannerItem>) {
        // Removing before adding keeps exactly one registration when the holder is bound again.
        binding.viewPager.unregisterOnPageChangeCallback(pageListener)
        binding.viewPager.registerOnPageChangeCallback(pageListener)

        // Dots are rebuilt from scratch on every bind, so their count follows the new list.
        binding.tabLayout.removeAllTabs()
        banners.forEach {
            binding.tabLayout.addTab(createIndicatorTab(it))
        }
        // Only on the first bind; later binds go through the differ, so the pager keeps its place.
        if (binding.viewPager.adapter == null) {
            // getTabAt returns null when the list is empty, so nothing is highlighted then.
            binding.tabLayout.getTabAt(0)?.customView?.background?.alpha = selectedAlpha
            adapter = BannerAdapter(banners)
            binding.viewPager.adapter = adapter
            // titleEven shows banner 0, and titleOdd is preloaded with banner 1 but hidden; after
            // this, onPageScrolled picks the pair by page parity.
            banners.firstOrNull()?.let { bindTitle(binding.titleEven, it) }
            binding.titleEven.alpha = 1F
            banners.getOrNull(1)?.let { bindTitle(binding.titleOdd, it) }
            binding.titleOdd.alpha = 0F
            // A multiple of the list size lands on banner 0 far from position 0, which leaves room
            // to swipe back, e.g. 3 banners give 196605, and 196605 rem 3 is 0.
            binding.viewPager.setCurrentItem(banners.size * 65535, false)
        } else {
            adapter.differ.submitList(banners)
        }
        // Dots are hidden when there is one banner or none.
        binding.tabLayout.setVisible(banners.size > 1)
    }

    // --- Scroll --- //
    private fun autoAdvance() {
        // Moves one page forward; with the looping count there is always a next page.
        binding.viewPager.animatePageScroll(binding.viewPager.currentItem + 1)
    }

    // --- Page Change Listener --- //
    private val pageListener = object : ViewPager2.OnPageChangeCallback() {

        // -1 marks that no scroll event has been seen yet, so the first event only records the
        // state.
        var lastPosition = -1
        var lastOffset = -1F

        override fun onPageScrollStateChanged(state: Int) {
            // State 1 is a drag; fake drags are excluded, so only touch swipes are logged.
            if (state == 1 && !binding.viewPager.isFakeDragging) {
                Analytics.with(itemView.context).onEvent(
                    "switch_slideshow",
                    emptyMap()
                )
            }
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            if (lastPosition != -1 && lastOffset != -1F) {
                // Gives the direction. On the same page, a growing offset means moving forward;
                // after a page change, a higher position means forward.
                val siding =
                    if (lastPosition == position) positionOffset > lastOffset else lastPosition <= position

                val firstTextView: TextView
                val secondTextView: TextView

                // Even positions lead with titleEven and odd ones with titleOdd, so the view
                // fading in for the next page becomes the leading view once that page settles.
                if ((position and 1) == 1) {
                    firstTextView = binding.titleOdd
                    secondTextView = binding.titleEven
                } else {
                    firstTextView = binding.titleEven
                    secondTextView = binding.titleOdd
                }

                // E.g. moving forward from position 4 at offset 0.25, titleEven shows banner 4 at
                // alpha 0.75 and titleOdd shows banner 5 at 0.25.
                if (siding) {   // siding left
                    firstTextView.alpha = 1F - positionOffset
                    secondTextView.alpha = positionOffset
                    bindTitle(firstTextView, adapter.getBannerAt(position))
                    bindTitle(secondTextView, adapter.getBannerAt(position + 1))
                } else {
                    // A backward scroll swaps which banner each view shows and fades by the offset
                    // the other way.
                    firstTextView.alpha = positionOffset
                    secondTextView.alpha = 1F - positionOffset
                    bindTitle(firstTextView, adapter.getBannerAt(position + 1))
                    bindTitle(secondTextView, adapter.getBannerAt(position))
                }

                // The current dot fades from the selected to the unselected alpha as the offset
                // goes from 0 to 1, and the next dot does the reverse; at offset 0.5 both sit
                // midway.
                val firstIndicatorAlpha = argbEvaluator.evaluate(
                    positionOffset, selectedAlpha, unselectedAlpha
                )
                // getRealPosition(position + 1) wraps, so from the last banner the next dot is dot
                // 0.
                val secondIndicatorAlpha = argbEvaluator.evaluate(
                    positionOffset, unselectedAlpha, selectedAlpha
                )

                (binding.tabLayout.getTabAt(adapter.getRealPosition(position))
                    ?.customView as? ImageView)?.background?.alpha = firstIndicatorAlpha
                (binding.tabLayout.getTabAt(adapter.getRealPosition(position + 1))
                    ?.customView as? ImageView)?.background?.alpha = secondIndicatorAlpha
            }
            // Stored after the update so the next event compares against this one.
            lastPosition = position
            lastOffset = positionOffset
        }

        override fun onPageSelected(position: Int) {
            // Cancelling first keeps only one pending advance. Each selection, manual or
            // automatic, restarts the 3000 ms wait, so the auto-advance keeps going by itself.
            binding.root.removeCallbacks(autoScrollTask)
            binding.root.postDelayed(autoScrollTask, 3000)
        }
    }

    /**
     * Declared after pageListener but only read when a page is selected, by which time it is set.
     */
    private val autoScrollTask = Runnable { autoAdvance() }

}

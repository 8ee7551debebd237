/*
 * Shows a swipeable gallery of widget previews with a dot indicator, and lets the user pin the
 * previewed widget to the home screen. previewImages pairs each preview drawable with its provider
 * class, and its index drives the pager adapter, the indicator tabs and the pin request alike. As
 * the pager scrolls, the page-change callback cross-fades the dots' background alpha between two
 * values read from theme colors. Building the view also stores a "widget_guide" flag in the
 * fragment's preferences.
 */
package com.veltadex.mobile.ui.widget.appwidget

import android.animation.IntEvaluator
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.DialogInterface
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.binding.HomeTabsBinding
import com.google.android.material.tabs.TabLayout
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.BaseDialog
import com.veltadex.mobile.ui.base.dpToPx
import com.veltadex.mobile.ui.base.getFragmentPreferences

class WidgetGuideDialog : BaseDialog() {

    /**
     * Order matters: pager page n, tab n and the provider pinned from page n all come from entry
     * n.
     */
    private val previewImages = listOf(
        R.drawable.widget_preview_article_shadow to ArticleWidgetProvider::class.java,
        R.drawable.widget_preview_article_rich_shadow to ArticleRichWidgetProvider::class.java,
        R.drawable.widget_preview_vote_shadow to VoteWidgetProvider::class.java,
        R.drawable.widget_preview_historical_today_shadow to HistoricalTodayWidgetProvider::class.java
    )
    private lateinit var binding: HomeTabsBinding

    override fun getContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        limitHeight = false
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_widget_guide,
            container,
            false
        )

        binding.run {
            viewPager.adapter = PreviewPagerAdapter()
            viewPager.registerOnPageChangeCallback(pageChangeListener)

            // Keeping one page offscreen per side keeps the neighbouring previews laid out.
            // Padding ViewPager2's inner RecyclerView with clipToPadding off lets those neighbours
            // show in the 20 dp side margins.
            viewPager.offscreenPageLimit = 1
            (viewPager.getChildAt(0) as RecyclerView).run {
                val padding = context.dpToPx(20F)
                setPadding(padding, padding / 2, padding, 0)
                clipToPadding = false
            }
            val offsetPx = viewPager.context.dpToPx(30F)
            // 缩放比例
            val min = 0.9f
            // Within -1..1 the scale runs linearly from 1 at the centre to 0.9 at the edges; for
            // example, position -0.5 gives 0.9 + 0.1 * 0.5 = 0.95. Pages further out stay at 0.9,
            // and each page is shifted 60 dp times position toward the centre.
            viewPager.setPageTransformer() { page, position ->
                // 画廊效果，两条偏移像素乘2
                val pageOffset = -offsetPx * 2 * position
                when {
                    // 两侧Page缩放
                    position < -1 -> {
                        page.scaleX = min
                        page.scaleY = min
                    }
                    position <= 1 -> {
                        if (position < 0) {
                            val scale = min + (1 - min) * (position + 1)
                            page.scaleX = scale
                            page.scaleY = scale
                        } else {
                            val scale = min + (1 - min) * (1 - position)
                            page.scaleX = scale
                            page.scaleY = scale
                        }
                    }
                    else -> {
                        page.scaleX = min
                        page.scaleY = min
                    }
                }

                page.translationX = pageOffset
            }

            // One tab is created per preview. Tab 0 gets the selected alpha up front because the
            // scroll callback only records values on its first call.
            tabLayout.removeAllTabs()
            previewImages.forEach { _ -> tabLayout.addTab(newTabItem()) }
            tabLayout.getTabAt(0)?.customView?.run {
                background?.alpha = tabAlphaSelected
            }

            // Pinning is requested only on API 26 and above, when the launcher supports it, for
            // the provider of the current page. The positive-button callback fires either way.
            binding.titleView.setOnClickListener {
                val instance = AppWidgetManager.getInstance(requireContext())
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (instance.isRequestPinAppWidgetSupported) {
                        val ws = previewImages[viewPager.currentItem].second
                        instance.requestPinAppWidget(
                            ComponentName(requireContext(), ws),
                            null,
                            null
                        )
                    }
                }
                onButtonClicked(DialogInterface.BUTTON_POSITIVE)
            }
        }

        // The title is the only action, so the base dialog's buttons, divider and spacer are
        // hidden.
        baseBinding.run {
            divider.visibility = View.GONE
            negativeButton.visibility = View.GONE
            positiveButton.visibility = View.GONE
            spacer.visibility = View.GONE
        }
        // The flag is written each time the view is built. If no preferences are returned, nothing
        // is stored.
        getFragmentPreferences(this)?.edit {
            putBoolean("widget_guide", true)
        }

        return binding.root
    }

    /**
     * Inflates an indicator dot and dims its background to the normal alpha when the inflated root
     * is an ImageView.
     */
    private fun newTabItem(): TabLayout.Tab {
        return binding.tabLayout.newTab().apply {
            customView =
                layoutInflater.inflate(R.layout.layout_timeline_banner_indicator, null)
            (customView as? ImageView)?.run { background.alpha = tabAlphaNormal }
        }
    }

    private val tabAlphaEvaluator = IntEvaluator()
    /**
     * shr 24 and 0xff takes the alpha byte of an ARGB color; for example, 0x8A000000 gives 138.
     * The value is lazy because requireContext needs the dialog to be attached.
     */
    private val tabAlphaSelected: Int by lazy {
        val color = ContextCompat.getColor(requireContext(), R.color.textPrimary)
        (color shr 24 and 0xff)
    }
    private val tabAlphaNormal: Int by lazy {
        val color = ContextCompat.getColor(requireContext(), R.color.textHint)
        (color shr 24 and 0xff)
    }

    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        // -1 marks that no scroll callback has been seen yet.
        private var lastPosition: Int = -1
        private var lastPositionOffset: Float = -1f

        override fun onPageScrollStateChanged(state: Int) {
            // When a real drag starts, any fake drag in progress on the pager is ended.
            if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                binding.viewPager.endFakeDrag()
            }
        }

        override fun onPageSelected(position: Int) {
            // no operation
        }

        // positionOffset is the fraction scrolled from position toward position + 1. The dot at
        // position fades from selected to normal, while the next dot does the reverse. With
        // selected 255 and normal 55, an offset of 0.25 gives 205 and 105. The last* fields are
        // only checked against -1.
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            if (lastPosition != -1 && lastPositionOffset != -1f) {
                tabAlphaEvaluator.evaluate(
                    positionOffset,
                    tabAlphaSelected,
                    tabAlphaNormal
                ).run {
                    (binding.tabLayout.getTabAt(position)?.customView as? ImageView)?.let {
                        it.background.alpha = this
                    }
                }
                val evaluate: Int = tabAlphaEvaluator.evaluate(
                    positionOffset,
                    tabAlphaNormal,
                    tabAlphaSelected
                )
                (binding.tabLayout.getTabAt(position + 1)?.customView as? ImageView)?.let {
                    it.background.alpha = evaluate
                }
                lastPosition = position
                lastPositionOffset = positionOffset
            } else {
                lastPosition = position
                lastPositionOffset = positionOffset
            }

        }
    }

    /**
     * Each page is an ImageView built in code that fills the pager, is fit-centred with 60 px
     * padding, and shows the drawable at the same index of previewImages.
     */
    private inner class PreviewPagerAdapter : RecyclerView.Adapter<PreviewViewHolder>() {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): PreviewViewHolder {
            return ImageView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )

                scaleType = ImageView.ScaleType.FIT_CENTER
                setPadding(60, 60, 60, 60)
            }.run {
                PreviewViewHolder(this)
            }
        }

        override fun onBindViewHolder(holder: PreviewViewHolder, position: Int) {
            holder.bindImageResource(previewImages[position].first)
        }

        override fun getItemCount(): Int {
            return previewImages.size
        }
    }

    private class PreviewViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The cast holds because onCreateViewHolder always passes an ImageView.
         */
        private val imageView: ImageView = itemView as ImageView

        fun bindImageResource(imageResId: Int) {
            imageView.setImageResource(imageResId)
        }
    }
}

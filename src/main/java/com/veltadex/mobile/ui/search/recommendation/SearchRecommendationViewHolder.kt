/*
 * Renders a search-recommendation card in which each non-empty category of the recommendations map
 * becomes a title label followed by clickable tags in a flex layout, and every click is forwarded
 * to the SearchView contract. bind wires the buttons, chooses between the age alert and the
 * show-all button, and rebuilds the tags only when the map changed. On the next pre-draw it trims
 * the layout to at most three title-led lines, each with an optional ellipsis. currentData keeps
 * the last bound item so that update, reached through refresh, can re-evaluate the alert from the
 * stored age preference without rebuilding.
 */
package com.veltadex.mobile.ui.search.recommendation

import android.view.View
import android.view.ViewTreeObserver
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.veltadex.mobile.R
import com.veltadex.mobile.databinding.ItemRelateSearchBinding
import app.binding.TitleBinding2
import app.binding.SearchRecommendationTagBinding
import com.veltadex.mobile.ui.base.BaseViewHolder
import com.veltadex.mobile.ui.base.dpToPx
import com.veltadex.mobile.ui.base.sharedPreference
import com.veltadex.mobile.ui.base.showToast
import com.veltadex.mobile.ui.base.visibleIf
import app.model.SearchView
import app.model.SearchRecommendations
import viewholder.RefreshableHolder

class SearchRecommendationViewHolder(
    override val binding: ItemRelateSearchBinding,
    val contract: SearchView,
    hasDivider: Boolean = false
) : BaseViewHolder(binding), RefreshableHolder {

    /**
     * Holds bindings in the same order as the flex layout's children, so the pre-draw pass can map
     * a line's first child index to this list to tell whether that line starts with a title label.
     */
    private val itemBindings: MutableList<ViewDataBinding> = mutableListOf()
    /**
     * Last fully bound data; it stays null until a bind completes, and while null update does
     * nothing.
     */
    private var currentData: SearchRecommendations? = null

    init {
        binding.hasDivider = hasDivider
    }

    override fun refresh() = update()

    fun bind(data: SearchRecommendations) {

        binding.help.setOnClickListener {
            contract.showHelp()
        }
        binding.showAll.setOnClickListener {
            contract.showAll(data)
        }

        binding.alertBackground.setOnClickListener {
            contract.ageCheck()
        }

        shouldShowAlert(data).let { alert ->
            binding.alertGroup.visibleIf(alert)
            binding.showAll.visibleIf(!alert)
        }

        // For an equal map the existing views are kept, and only the flex visibility is synced
        // with the alert, so neither the rebuild nor the pre-draw trim runs.
        if (data.recommendations == currentData?.recommendations) {
            binding.flexLayout.visibleIf(binding.alertGroup.visibility != View.VISIBLE)
            return
        }

        buildFlexLayoutWithData(data.recommendations)

        binding.flexLayout.run {
            val listener = object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // The listener removes itself first, so re-adding children below does not
                    // schedule the trim again.
                    binding.flexLayout.viewTreeObserver.removeOnPreDrawListener(this)

                    // 以分类标题开头的行, 最多三行
                    val ellipsisLineIndexRanges = mutableListOf<IntRange>()
                    // Only lines whose first child is a title label are kept, so wrapped
                    // continuation lines are dropped. With six children on lines [0-2], [3] and
                    // [4-5], where 0 and 4 are titles, the ranges are 0..2 and 4..5.
                    binding.flexLayout.flexLines.forEach { line ->
                        val binding = itemBindings.getOrNull(line.firstIndex)
                        if (binding != null && binding is TitleBinding2) {
                            if (ellipsisLineIndexRanges.size < 3) {
                                ellipsisLineIndexRanges.add(
                                    line.firstIndex until line.firstIndex + line.itemCount
                                )
                            }
                        }
                    }

                    val itemViews = mutableListOf<View>()
                    val rightSpace = itemView.context.dpToPx(38f)

                    for (range in ellipsisLineIndexRanges) {
                        // 存储一行所有 tag label 视图
                        for (index in range) {
                            // If a line points past the current children, the pass stops here and
                            // leaves the layout as it was built.
                            if (index !in 0 until binding.flexLayout.childCount) {
                                return true
                            }
                            itemViews.add(binding.flexLayout.getChildAt(index))
                        }

                        // 行尾剩余空间足够时, 显示省略号
                        val ellipsisView = inflater.inflate(
                            R.layout.layout_search_recommendation_ellipsis,
                            binding.flexLayout,
                            false
                        ).apply {
                            setOnClickListener {
                                contract.showAll(data)
                            }
                        }
                        // The ellipsis is appended after the kept line only when the gap between
                        // the flex layout's right and the last collected view's right is at least
                        // 38dp.
                        if (binding.flexLayout.right - itemViews.last().right >= rightSpace) {
                            itemViews.add(ellipsisView)
                        }
                    }

                    // 重新排布, 决定省略号放置位置
                    binding.flexLayout.removeAllViews()
                    itemViews.forEach {
                        binding.flexLayout.addView(it)
                    }

                    // R18 tag组的显示隐藏
                    binding.flexLayout.visibleIf(binding.alertGroup.visibility != View.VISIBLE)

                    // Returning true lets the current frame draw with the trimmed children.
                    return true
                }
            }

            viewTreeObserver.addOnPreDrawListener(listener)
        }

        binding.executePendingBindings()
        // The data is stored only after the rebuild has been scheduled, so the next bind compares
        // against what is displayed.
        currentData = data
    }

    fun update() {
        currentData?.let { data ->
            shouldShowAlert(data).let { alert ->
                binding.alertGroup.visibleIf(alert)
                binding.showAll.visibleIf(!alert)
            }
            binding.flexLayout.visibleIf(binding.alertGroup.visibility != View.VISIBLE)

            // The toast is shown on every update while the alert still applies, not only on the
            // first one.
            if (shouldShowAlert(data)) {
                itemView.context.showToast(R.string.search_recommendation_r18_under_18, 0)
            }
        }
    }

    private fun shouldShowAlert(data: SearchRecommendations): Boolean {
        // An alert is needed only for R18 data when the "is_above_18" preference is missing or
        // false.
        return !itemView.context.sharedPreference().getBoolean(
            "is_above_18",
            false
        ) && data.isR18
    }

    private fun buildFlexLayoutWithData(data: Map<String, List<String>>) {
        // Both the list and the children are cleared together, which keeps itemBindings indices
        // aligned with child indices.
        itemBindings.clear()
        binding.flexLayout.removeAllViews()
        data.forEach { (recommendationTypeName, recommendationList) ->
            if (recommendationList.isNullOrEmpty()) {
                return@forEach
            }

            val labelBinding: TitleBinding2 =
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.layout_search_recommendation_label,
                    binding.flexLayout,
                    false
                )
            labelBinding.text.text = recommendationTypeName
            labelBinding.executePendingBindings()
            itemBindings.add(labelBinding)

            recommendationList.forEach { tag ->
                val recommendationTagBinding: SearchRecommendationTagBinding =
                    DataBindingUtil.inflate(
                        inflater,
                        R.layout.layout_search_recommendation_tag,
                        binding.flexLayout,
                        false
                    )
                recommendationTagBinding.text.text = tag
                recommendationTagBinding.root.setOnClickListener {
                    contract.searchItem(tag)
                }
                recommendationTagBinding.executePendingBindings()
                itemBindings.add(recommendationTagBinding)
            }
        }

        // Views are added only after all inflation and in list order, so child i is always the
        // root of itemBindings[i].
        itemBindings.forEach {
            binding.flexLayout.addView(it.root)
        }
    }
}

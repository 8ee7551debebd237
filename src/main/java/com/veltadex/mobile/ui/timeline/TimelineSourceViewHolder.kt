/*
 * Shows a card of sources as a ViewPager paired with a TabLayout of source icons, with one page
 * and one tab per TimelineSourceItem. On the first bind, bindData creates the SourceCardAdapter
 * and TabLayoutMediator. Later binds only resubmit a changed list to the adapter's
 * AsyncListDiffer. The mediator's tab lambda fills sourceItemViews with icon bindings, and
 * TabAnimationListener reads them by tab position to grow the selected avatar and shrink the
 * unselected one.
 */
package com.veltadex.mobile.ui.timeline

import android.animation.ValueAnimator
import android.view.ViewGroup
import android.widget.TableLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.BaseViewHolder
import com.veltadex.mobile.databinding.LayoutTimelineCardArticleBinding
import com.veltadex.mobile.databinding.ItemTimelineSourceCardBinding
import app.binding.ThreeImageBinding
import app.binding.TimelineBinding2
import app.util.Logger
import app.model.TimelineSourceCard
import app.model.TimelineSourceItem

/**
 * Establish the support for sources in the timeline.
 */
class TimelineSourceViewHolder(
    override val binding: ItemTimelineSourceCardBinding,
    private val contract: TimelineActions
) : BaseViewHolder(binding) {

    /**
     * Both are set only on the first bindData, when the pager has no adapter. The else branch of
     * bindData reads both and relies on this holder having installed that adapter.
     */
    private lateinit var adapter: SourceCardAdapter
    private lateinit var mediator: TabLayoutMediator

    /**
     * The holder keeps one listener instance for its whole lifetime. This lets bindData remove it
     * and add it again, so the tab layout holds a single registration however often the holder is
     * rebound.
     */
    private val tabListener = TabAnimationListener()

    // Tab icon bindings, indexed by tab position.
    private val sourceItemViews: MutableList<ThreeImageBinding> = mutableListOf()

    /**
     * Tab select listener for animating the avatar size.
     */
    private inner class TabAnimationListener : TabLayout.OnTabSelectedListener {

        private val smallAvatarSize = itemView.context.resources
            .getDimensionPixelSize(R.dimen.timeline_source_card_avatar_small)
        private val largeAvatarSize = itemView.context.resources
            .getDimensionPixelSize(R.dimen.timeline_source_card_avatar_large)

        // Reselecting a tab jumps straight to the selected end state without animating: large
        // avatar, second image shown, third image hidden.
        override fun onTabReselected(tab: TabLayout.Tab?) {
            tab?.let {
                val itemBinding: ThreeImageBinding = sourceItemViews[it.position]
                val layoutParams = itemBinding.avatar.layoutParams
                layoutParams.width = largeAvatarSize
                layoutParams.height = largeAvatarSize
                itemBinding.avatar.layoutParams = layoutParams
                itemBinding.imageTwo.alpha = 1F
                itemBinding.imageThree.alpha = 0F
                itemBinding.executePendingBindings()
            }
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.let {
                val itemBinding: ThreeImageBinding = sourceItemViews[it.position]
                // This is the positive span added to the small size as progress runs from 0 to 1.
                // With sizes 40 and 60 the span is 20, so the avatar is 40 at the start, 50
                // halfway and 60 at the end.
                val threshold = largeAvatarSize - smallAvatarSize
                // Grow the avatar from the small to the large size.
                itemBinding.avatar.animate()
                    .setUpdateListener { animator: ValueAnimator ->
                        val progress = animator.animatedValue as Float
                        val layoutParams = itemBinding.avatar.layoutParams
                        layoutParams.width = (smallAvatarSize + threshold * progress).toInt()
                        layoutParams.height = (smallAvatarSize + threshold * progress).toInt()
                        itemBinding.avatar.layoutParams = layoutParams
                    }.start()
                itemBinding.imageTwo.animate()
                    .alpha(1F).start()
                itemBinding.imageThree.animate()
                    .alpha(0F).start()
                itemBinding.executePendingBindings()
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            tab?.let {
                val itemBinding: ThreeImageBinding = sourceItemViews[it.position]
                // This span is negative, so the avatar shrinks from large to small. With sizes 40
                // and 60 it is -20, which gives 60, 50 and 40 at progress 0, 0.5 and 1.
                val threshold = smallAvatarSize - largeAvatarSize
                itemBinding.avatar.animate()
                    .setUpdateListener { animator: ValueAnimator ->
                        val progress = animator.animatedValue as Float
                        val layoutParams = itemBinding.avatar.layoutParams
                        layoutParams.width = (largeAvatarSize + threshold * progress).toInt()
                        layoutParams.height = (largeAvatarSize + threshold * progress).toInt()
                        itemBinding.avatar.layoutParams = layoutParams
                    }.start()
                itemBinding.imageTwo.animate()
                    .alpha(0F).start()
                itemBinding.imageThree.animate()
                    .alpha(1F).start()
                itemBinding.executePendingBindings()
            }
        }

    }

    /**
     * Adapter for the source cards in the pager.
     */
    inner class SourceCardAdapter(
        private val dataList: List<TimelineSourceItem>
    ) : RecyclerView.Adapter<SourceCardViewHolder>() {

        /**
         * The item count and binding read from the differ, not from dataList, so lists later
         * passed to differ.submitList take effect.
         */
        val differ: AsyncListDiffer<TimelineSourceItem> = AsyncListDiffer(this, SourceDiffCallback())

        /**
         * AsyncListDiffer applies the first list at once when it has none yet. That means
         * currentList and getItemCount are already filled when the mediator first builds the tabs.
         */
        init {
            differ.submitList(dataList)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SourceCardViewHolder {
            return SourceCardViewHolder(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.layout_timeline_source_card,
                    parent,
                    false
                )
            )
        }


        override fun onBindViewHolder(holder: SourceCardViewHolder, position: Int) {
            val item = differ.currentList[position]
            holder.bindSource(item)
        }

        override fun getItemCount(): Int {
            return differ.currentList.size
        }

    }

    /**
     * ViewHolder for a single source card.
     */
    inner class SourceCardViewHolder(
        override val binding: TimelineBinding2
    ) : BaseViewHolder(binding) {

        /**
         * Each bind replaces the page's article views, attaching one inflated layout to
         * contentLayout per article. No views from a previously bound item remain.
         */
        fun bindSource(item: TimelineSourceItem) {
            binding.timeline = contract
            binding.item = item

            binding.contentLayout.removeAllViews()
            item.articles.forEach { article ->
                val itemBinding = DataBindingUtil.inflate<LayoutTimelineCardArticleBinding>(
                    inflater,
                    R.layout.layout_timeline_card_article,
                    binding.contentLayout,
                    true
                )
                itemBinding.article = article
                itemBinding.root.setOnClickListener {
                    // Marks the article read locally before telling the contract about the click.
                    article.userStates.hasRead = true
                    contract.onSourceArticleClicked(item.source, article)
                }
            }
        }

    }

    /**
     * A null card does nothing. The position argument chooses the page shown after binding, and
     * the pager switches to it without a scroll animation.
     */
    fun bindData(source: TimelineSourceCard?, position: Int) {
        if (source == null) {
            return
        }
        // Clear previous listeners and add a new one.
        binding.tabLayout.removeOnTabSelectedListener(tabListener)
        binding.tabLayout.addOnTabSelectedListener(tabListener)
        if (binding.viewPager.adapter == null) {
            // ViewPager has no content, so create a new one and bind data.
            adapter = SourceCardAdapter(source.sources)
            binding.viewPager.adapter = adapter
            // The mediator calls this lambda once per tab when it populates tabs. It reads from
            // the differ's current list, so it also sees lists submitted later.
            mediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, pos ->
                val items = adapter.differ.currentList
                // A tab position beyond the differ's list gets no icon and adds no entry to
                // sourceItemViews.
                if (pos in 0 until items.size) {
                    val itemBinding = DataBindingUtil.inflate<ThreeImageBinding>(
                        inflater,
                        R.layout.layout_timeline_source_icon,
                        null,
                        false
                    )
                    itemBinding.article = items[pos].source
                    // Let the icon fill the whole tab.
                    itemBinding.root.layoutParams =
                        TableLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                    // Icons are appended in the order the lambda runs, starting afresh at tab 0.
                    // TabAnimationListener indexes this list by tab position.
                    if (pos == 0) {
                        sourceItemViews.clear()
                    }
                    sourceItemViews.add(itemBinding)
                    tab.customView = itemBinding.root
                } else {
                    Logger.error("Tab mediator index out of bounds.")
                }
            }
            // Detaching first means the following attach starts from an unattached mediator.
            // Attach then creates the tabs from the adapter and calls the lambda for each one.
            mediator.detach()
            mediator.attach()
        } else {
            // ViewPager has content now, so update data directly.
            if (source.sources != adapter.differ.currentList) {
                // Old tabs and their icon bindings are dropped before re-attaching. The lambda
                // then refills sourceItemViews from position 0, in step with the new tabs.
                binding.tabLayout.removeAllTabs()
                sourceItemViews.clear()
                // Reset the mediator first.
                mediator.detach()
                mediator.attach()
                // The diff runs off the main thread and matches items through SourceDiffCallback.
                // When its result is dispatched, the adapter updates, and so does the mediator,
                // which by default observes the adapter and rebuilds the tabs.
                adapter.differ.submitList(source.sources)
            }
        }
        // Show the given position in the pager.
        binding.viewPager.setCurrentItem(position, false)
    }

    /**
     * Two items with the same source id but other changed fields pass areItemsTheSame but fail areContentsTheSame.
     */
    private class SourceDiffCallback : DiffUtil.ItemCallback<TimelineSourceItem>() {

        override fun areContentsTheSame(
            oldItem: TimelineSourceItem,
            newItem: TimelineSourceItem
        ): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(
            oldItem: TimelineSourceItem,
            newItem: TimelineSourceItem
        ): Boolean {
            // Items are matched by source id alone. A source that moves to another index counts as
            // a move, not as a removal plus an insertion.
            return oldItem.source.id == newItem.source.id
        }

    }

}

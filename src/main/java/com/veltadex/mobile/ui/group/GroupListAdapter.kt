/*
 * Feeds a group page's list. It keeps comments, an optional featured vote, recommended topics, an
 * optional pinned group and the sort mode as separate state, and every setter rebuilds the whole
 * item list in updateItems and hands it to the differ. createItemHolder maps each view type
 * constant to a holder, onBindViewHolder binds by holder class, and the payload overload uses
 * GroupDiffCallback's payloads to refresh changed comments or votes in place. The horizontal topic
 * row shares one nested adapter, and its scroll offset is saved on detach and restored on the next
 * bind.
 */
package com.veltadex.mobile.ui.group

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import app.binding.ArticleDetailBinding4
import com.veltadex.mobile.databinding.ItemTimelineVoteBinding
import com.veltadex.mobile.databinding.ItemTimelineVoteDebateBinding
import app.binding.LottieTextBinding2
import app.binding.RecyclerViewBinding
import app.binding.TabLayoutBinding
import app.debate.DebateVoteHolder
import app.model.ActivityItem
import app.model.Comment
import app.model.Comment.SortType
import app.model.Group2
import app.model.PlaceholderItem
import app.model.ScrollIndexable
import app.model.Topic
import app.model.Vote
import app.model.VoteActions
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.article.comment.BaseCommentHolder
import com.veltadex.mobile.ui.base.BaseAdapter
import com.veltadex.mobile.ui.base.BaseViewHolder
import com.veltadex.mobile.ui.base.CommonEmptyViewHolder
import com.veltadex.mobile.ui.base.CommonEmptyViewItem
import com.veltadex.mobile.ui.base.ListItem
import com.veltadex.mobile.ui.base.ListItemDiffCallback
import com.veltadex.mobile.ui.group.comment.SortTabViewHolder
import com.veltadex.mobile.ui.group.comment.SortTabViewHolder.SortTypeListener
import com.veltadex.mobile.ui.timeline.TimelineAdapter2.VoteViewItem
import com.veltadex.mobile.ui.timeline.VoteViewHolder2
import com.veltadex.mobile.ui.topic.HorizontalTopicViewHolder
import com.veltadex.mobile.ui.vote.list.VoteListAdapter.RecommendHeaderAdapter
import com.veltadex.mobile.ui.vote.list.VoteListAdapter.RecommendViewItem

class GroupListAdapter(
    private val groupId: Int,
    private val contract: GroupContract
) : BaseAdapter() {

    /**
     * One object acts as the contract for every holder here: scroll indexing, sort tab changes,
     * vote actions and group clicks.
     */
    interface GroupContract : ScrollIndexable, SortTypeListener, VoteActions {
        fun onGroupClicked(group: Group2)
    }

    override fun createItemCallback(): DiffUtil.ItemCallback<ListItem> = GroupDiffCallback()

    private val comments = mutableListOf<Comment>()

    private var vote: Vote? = null

    private var pinnedGroup: Group2? = null

    private val votes = mutableListOf<Topic>()

    /**
     * This is the horizontal offset of the topic row, saved when the row detaches so that a rebind
     * keeps its scroll position.
     */
    private var scrollOffset = 0

    /**
     * Read only when a SortTabViewHolder is bound.
     */
    private var sortMode: SortType = SortType.Time

    /**
     * Later steps insert at index 0, so the final order is pinned group, topics, placeholder, then
     * the comments with the vote after the second one. For example, comments c1 to c3, a vote, a
     * non-default group, topics and a pinned group give [pinned, topics, placeholder, c1, c2,
     * vote, c3].
     */
    private fun updateItems() {
        val items = mutableListOf<ListItem>().apply {
            addAll(comments as Collection<ListItem>)
            vote?.let {
                // hasTwoChoices decides which of the two vote view type constants the item
                // carries.
                val item = VoteViewItem(if (it.hasTwoChoices()) DEBATE_VOTE else TIMELINE_VOTE, it)
                // With fewer than two comments the vote goes at the end, either after the only
                // comment or alone.
                if (size >= 2) {
                    add(2, item)
                } else {
                    add(item)
                }
            }
            // The placeholder is skipped for the recommended and latest groups, and also when
            // there are no comments.
            if (groupId !in listOf(Group2.recommended.id, Group2.latest.id) && comments.isNotEmpty()) {
                add(0, PlaceholderItem())
            }
            if (votes.isNotEmpty()) {
                // toList copies the topics, so a later clear and addAll on votes does not change
                // the item already submitted.
                add(0, RecommendViewItem(votes.toList()))
            }
            // The empty check runs before the pinned group is added, so a pinned group with
            // nothing else still gets the empty-state item after it.
            if (isEmpty()) add(CommonEmptyViewItem(R.raw.anim_lighthouse, "暂时还没有内容"))
            pinnedGroup?.let { add(0, it) }
        }
        differ.submitList(items)
    }

    /**
     * One nested adapter is created on first use and reused for every bind of the topic row.
     */
    private val voteViewModel by lazy { RecommendHeaderAdapter() }

    override fun createItemHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            GROUP_INFO -> {
                GroupInfoHolder(
                    DataBindingUtil.inflate(inflater, R.layout.item_group_info, parent, false)
                )
            }
            COMMENT_SORT_TYPE -> {
                val binding = DataBindingUtil.inflate<TabLayoutBinding>(inflater, R.layout.item_group_comment_header, parent, false)
                SortTabViewHolder(binding, contract)
            }
            GROUP_COMMENT -> {
                // The recommended group hides comment times, and only negative group ids show the
                // source label.
                val showTime = groupId != Group2.recommended.id
                val showSource = groupId < 0
                val binding = DataBindingUtil.inflate<ArticleDetailBinding4>(inflater, R.layout.item_group_comment, parent, false)
                GroupCommentHolder(binding, contract, showTime, showSource)
            }
            TIMELINE_VOTE -> {
                val binding = DataBindingUtil.inflate<ItemTimelineVoteBinding>(inflater, R.layout.item_timeline_vote, parent, false)
                VoteViewHolder2(binding, contract)
            }
            DEBATE_VOTE -> {
                val binding = DataBindingUtil.inflate<ItemTimelineVoteDebateBinding>(inflater, R.layout.item_timeline_vote_debate, parent, false)
                DebateVoteHolder(binding, contract)
            }
            HORIZONTAL_TOPIC -> {
                val binding = DataBindingUtil.inflate<RecyclerViewBinding>(inflater, R.layout.item_recommend_event_list, parent, false)
                HorizontalTopicViewHolder(binding)
            }
            EMPTY_HOLDER -> {
                val binding = DataBindingUtil.inflate<LottieTextBinding2>(inflater, R.layout.layout_empty_holder, parent, false)
                CommonEmptyViewHolder(binding)
            }
            else -> super.createItemHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        when (holder) {
            is SortTabViewHolder -> holder.selectSortType(sortMode)
            is GroupCommentHolder -> {
                val item = getItem(position) as Comment
                holder.bindComment(item)
                val binding = holder.binding

                // A tap on the source label opens that comment's group; with no group attached it
                // does nothing.
                binding.source.setOnClickListener {
                    item.groupInfo?.group?.let { group ->
                        contract.onGroupClicked(group)
                    }
                }
            }
            is VoteViewHolder2 -> {
                val vote = (getItem(position) as VoteViewItem).vote
                holder.bindVote(vote)
            }
            is DebateVoteHolder -> {
                val item = getItem(position) as VoteViewItem
                holder.bind(item.vote)
                // Debate votes in this list are always shown expanded.
                // 55 is the binding variable id of expanded
                holder.binding.setVariable(55, true)
            }
            is HorizontalTopicViewHolder -> {
                val item = getItem(position) as RecommendViewItem
                // The shared nested adapter gets the new topic list first, then the holder
                // restores the saved offset.
                voteViewModel.differ.submitList(item.list)
                holder.setAdapter(voteViewModel, scrollOffset)
            }
            is CommonEmptyViewHolder -> {
                holder.bind(getItem(position) as CommonEmptyViewItem)
            }
            is GroupInfoHolder -> {
                holder.bind(getItem(position) as Group2)
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        // Only the first payload is checked for a vote, while comment holders search all payloads
        // for a Comment.
        val payload = payloads.firstOrNull()
        if (payloads.isNotEmpty() && holder is BaseCommentHolder) {
            payloads.filterIsInstance<Comment>().firstOrNull()?.let {
                // A Comment payload goes to updateComment and returns, which skips the full bind.
                holder.updateComment(it)
                return
            }
        }
        when {
            // Vote payloads refresh only VoteViewHolder2; other holders, including
            // DebateVoteHolder, fall through to the base handling.
            payload is Vote && holder is VoteViewHolder2 -> holder.refreshVote(payload)
            else -> super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // bindingAdapterPosition is -1 once the holder no longer maps to an item, so the offset is
        // saved only for a holder still in range.
        if (itemCount > holder.bindingAdapterPosition && holder.bindingAdapterPosition >= 0) {
            when (holder) {
                is HorizontalTopicViewHolder -> {
                    scrollOffset = holder.binding.recyclerView.computeHorizontalScrollOffset()
                }
            }
        }
    }

    /**
     * Each setter replaces its piece of state and rebuilds the full list, and the differ works out
     * what changed.
     */
    fun setComments(comments: List<Comment>) {
        this.comments.clear()
        this.comments.addAll(comments)
        updateItems()
    }

    fun setSortMode(sortType: SortType) {
        this.sortMode = sortType
        updateItems()
    }

    fun setVote(vote: Vote?) {
        this.vote = vote
        updateItems()
    }

    fun setPinnedGroup(group: Group2?) {
        this.pinnedGroup = group
        updateItems()
    }

    fun setVotes(feeds: List<ActivityItem>) {
        votes.clear()
        // Only Topic items are kept, and every other activity item is dropped.
        votes.addAll(feeds.mapNotNull { it as? Topic })
        updateItems()
    }

    /**
     * These are the view type ids matched in createItemHolder, and they must stay distinct since
     * the first equal branch wins.
     */
    companion object {
        private const val COMMENT_SORT_TYPE = 100
        private const val GROUP_COMMENT = 101
        private const val EMPTY_HOLDER = 12
        private const val TIMELINE_VOTE = 17
        private const val HORIZONTAL_TOPIC = 9
        private const val DEBATE_VOTE = 19
        private const val GROUP_INFO = 15
    }

    class GroupDiffCallback internal constructor() : ListItemDiffCallback() {
        override fun getChangePayload(oldItem: ListItem, newItem: ListItem): Any? {
            return when {
                // Same-id comments carry the new comment as the payload, so onBindViewHolder can
                // call updateComment instead of a full bind.
                oldItem is Comment && newItem is Comment && oldItem.id == newItem.id -> {
                    newItem
                }
                // Any two vote items produce the new vote as the payload, without comparing ids.
                oldItem is VoteViewItem && newItem is VoteViewItem -> newItem.vote
                else -> super.getChangePayload(oldItem, newItem)
            }
        }
    }
}

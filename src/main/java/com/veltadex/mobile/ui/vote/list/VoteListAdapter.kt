/*
 * Feeds a RecyclerView with a mixed list: an optional header of recommended topics, then activity
 * items, where votes become VoteViewItem rows and topics stay as they are. setItems and
 * setRecommendTopics each replace one source list and call rebuildList, which rebuilds the rows
 * from both lists and submits them to differ, so the two setters can be called in any order.
 * getItemViewType and onCreateViewHolder pick a holder for each row, and onBindViewHolder casts
 * the row back to the model that holder expects. Choices picked on unvoted votes and the header's
 * horizontal scroll position are saved on recycle and restored on the next bind.
 */
package com.veltadex.mobile.ui.vote.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import app.debate.DebateVoteHolder
import app.model.ActivityItem
import app.model.Topic
import app.model.Vote
import app.model.VoteActions
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.BaseAdapter
import com.veltadex.mobile.ui.base.BaseViewHolder
import com.veltadex.mobile.ui.base.ListItem
import com.veltadex.mobile.ui.base.navigate
import com.veltadex.mobile.ui.timeline.VoteViewHolder2
import com.veltadex.mobile.ui.topic.HorizontalTopicViewHolder
import com.veltadex.mobile.ui.topic.TopicFragment
import com.veltadex.mobile.ui.topic.TopicVoteViewHolder
import com.veltadex.mobile.ui.vote.VoteViewItem

/**
 * contract is passed to both vote holder types so they can report user actions.
 */
class VoteListAdapter(private val contract: VoteActions) : BaseAdapter() {

    companion object

    /**
     * Horizontal scroll offset of the header row. It is saved when that holder is recycled and
     * reapplied on its next bind, and starts at 0.
     */
    private var scrollOffset: Int = 0
    /**
     * Selected choice texts keyed by vote id, so a partly filled vote keeps its picks when its row
     * scrolls off and back.
     */
    private var savedStates: MutableMap<Int, List<String>> = mutableMapOf()
    private val items = mutableListOf<ActivityItem>()
    /**
     * Holds only Topic entries. When it is empty, no header row is built.
     */
    private val recommendTopics = mutableListOf<ActivityItem>()
    /**
     * A single header adapter is created on first use and shared by every bind of the header row.
     */
    private val headerAdapter by lazy { RecommendHeaderAdapter() }

    /**
     * Rebuilds the rows from scratch on every call. With recommended topics [T1, T2] and items
     * [V1, T3, X], where X is neither a Vote nor a Topic, the result is [RecommendViewItem([T1,
     * T2]), VoteViewItem(V1), T3], and X is dropped.
     */
    private fun rebuildList() {
        val list = mutableListOf<ListItem>()
        if (recommendTopics.isNotEmpty()) {
            list.add(
                RecommendViewItem(
                    recommendTopics.toList().filterIsInstance<Topic>()
                )
            )
        }
        list.addAll(
            items.mapNotNull {
                when (it) {
                    is Vote -> VoteViewItem(it)
                    is Topic -> it
                    else -> null
                }
            }
        )
        differ.submitList(list)
    }

    /**
     * Maps view types to holders: 13 to a topic row, 9 to the recommend header, 100000000 to the
     * debate layout, and every other type to the regular vote holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            13 ->
                TopicVoteViewHolder(
                    binding = DataBindingUtil.inflate(
                        layoutInflater,
                        R.layout.item_timeline_topic,
                        parent,
                        false
                    )
                )
            9 ->
                HorizontalTopicViewHolder(
                    binding = DataBindingUtil.inflate(
                        layoutInflater,
                        R.layout.item_recommend_event_list,
                        parent,
                        false
                    )
                )
            // This is the same number getItemViewType returns for two-choice votes.
            100000000 ->
                DebateVoteHolder(
                    DataBindingUtil.inflate(
                        layoutInflater,
                        R.layout.item_timeline_vote_debate,
                        parent,
                        false
                    ),
                    contract
                )
            else ->
                VoteViewHolder2(
                    binding = DataBindingUtil.inflate(
                        layoutInflater,
                        R.layout.item_timeline_vote,
                        parent,
                        false
                    ),
                    contract = contract
                )
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // A null entry leaves the holder unbound.
        val model = differ.currentList[position] ?: return
        // Rows built by rebuildList are RecommendViewItem, VoteViewItem or Topic, and the holder
        // type decides which cast applies.
        when (holder) {
            is VoteViewHolder2 -> {
                val vote = (model as VoteViewItem).vote
                holder.bindVote(vote)
                // Duration, comment count and like count are hidden on every vote row in this
                // list.
                holder.binding.duration.visibility = View.GONE
                holder.binding.commentCount.visibility = View.GONE
                holder.binding.likeCount.visibility = View.GONE
                // Only votes stored by onViewRecycled have saved picks. Other votes keep whatever
                // bindVote set.
                if (savedStates.containsKey(vote.id)) {
                    holder.restoreSelections(savedStates[vote.id])
                }
            }
            is DebateVoteHolder -> {
                val vote = (model as VoteViewItem).vote
                holder.bind(vote)
                holder.binding.divider.visibility = View.GONE
                holder.binding.labelGroup.visibility = View.GONE
                holder.binding.refreshGroup.visibility = View.GONE
            }
            is TopicVoteViewHolder -> {
                val topic = model as Topic
                holder.bind(topic)
                holder.binding.labelGroup.visibility = View.GONE
            }
            is HorizontalTopicViewHolder -> {
                val item = model as RecommendViewItem
                // The shared header adapter gets the current topic list and is attached with the
                // last saved offset, so the strip reopens where it was left.
                headerAdapter.differ.submitList(item.list)
                holder.setAdapter(headerAdapter, scrollOffset)
            }
        }
    }

    /**
     * Runs before the holder is reused. An adapterPosition outside 0 until itemCount, such as the
     * -1 RecyclerView reports for a removed row, skips both saves.
     */
    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        val count = itemCount
        val adapterPosition = holder.adapterPosition
        if (adapterPosition in 0 until count) {
            if (holder is VoteViewHolder2) {
                val currentList = differ.currentList
                val item = currentList[holder.adapterPosition]
                val vote = (item as VoteViewItem).vote
                // Picks are saved only while the user has not voted. Once the user votes, an
                // earlier entry stays in savedStates but is no longer overwritten.
                if (!vote.isVotedByUser()) {
                    savedStates[vote.id] = holder.getSelectedChoiceTexts()
                }
            }
            if (holder is HorizontalTopicViewHolder) {
                scrollOffset = holder.binding.recyclerView.computeHorizontalScrollOffset()
            }
        }
    }

    /**
     * Replaces the items rather than appending to them, and leaves the recommend header as it is.
     */
    fun setItems(list: List<ActivityItem>) {
        this.items.clear()
        this.items.addAll(list)
        rebuildList()
    }

    /**
     * Non-Topic entries are discarded here. An empty result removes the header row on rebuild.
     */
    fun setRecommendTopics(list: List<ActivityItem>) {
        this.recommendTopics.clear()
        this.recommendTopics.addAll(list.filterIsInstance<Topic>())
        rebuildList()
    }

    /**
     * A vote with choices [A, B] gets 100000000. A vote with three choices, a topic or the header
     * gets whatever the base adapter returns.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem<ListItem>(position)) {
            is VoteViewItem -> {
                // Votes with exactly two choices use the debate layout
                if (item.vote.choices.size == 2) {
                    100000000
                } else {
                    super.getItemViewType(position)
                }
            }
            else -> super.getItemViewType(position)
        }
    }

    /**
     * Header row that wraps the topic list, with fixed id -9 and type 9, the number
     * onCreateViewHolder maps to HorizontalTopicViewHolder. rebuildList adds at most one.
     */
    data class RecommendViewItem(val list: List<Topic>) : ListItem {
        override val id: Int
            get() = -9

        override fun type() = 9
    }

    /**
     * Adapter for the header strip. Rows of type 13 are inflated as topic header images and open
     * that topic on tap, and other types use the base holder.
     */
    class RecommendHeaderAdapter : BaseAdapter() {

        override fun createItemHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            return when (viewType) {
                13 -> BaseViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_recommend_topic_header_image, parent, false
                    )
                )
                else -> super.createItemHolder(parent, viewType)
            }
        }

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            when (holder.itemViewType) {
                13 -> {
                    val topic = getItem(position) as Topic
                    // The topic goes into binding variable 68 as written. The click listener is
                    // reset on every bind, so it points at the topic currently shown.
                    holder.binding.setVariable(68, topic)
                    holder.itemView.setOnClickListener {
                        onTopicClick(topic, it)
                    }
                }
            }
        }

        /**
         * Navigates with arguments built from topicId. Any exception from finding the controller
         * or navigating is caught, and the tap then does nothing.
         */
        private fun onTopicClick(topic: Topic, view: View) {
            try {
                Navigation.findNavController(view).navigate(
                    R.id.topicFragment,
                    TopicFragment.createArguments(topic.topicId)
                )
            } catch (e: Exception) {
            }
        }
    }
}

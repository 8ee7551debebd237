/*
 * Builds the topic detail list on top of the comment list adapter, adding a header topic, a
 * recommended topic and highlighting for one comment. The header topic is supplied as the vote
 * items. The comment items come from the superclass, and the recommendation is spliced into them
 * at a random slot that stays fixed until a new recommendation arrives. setHeaderTopic and
 * setRecommendTopic store their value and then call refreshItems, so the list is rebuilt from this
 * state each time. While binding, the comment whose id equals highlightedId gets a highlight
 * background.
 */
package com.veltadex.mobile.ui.topic

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.article.comment.BaseCommentHolder
import com.veltadex.mobile.ui.base.BaseViewHolder
import com.veltadex.mobile.ui.base.ListItem
import com.veltadex.mobile.ui.vote.CommentListAdapter
import app.binding.ArticleDetailBinding5
import app.binding.ArticleInfoBinding2
import app.model.CommentViewItem
import app.model.Topic
import kotlin.math.min
import kotlin.random.Random

class TopicDetailAdapter(
    private val contract: TopicAdapterContract,
    private val highlightedId: Int
) : CommentListAdapter(contract) {

    /**
     * Returned by buildVoteItems as a one-element list, or as an empty list when null.
     */
    private var headerTopic: Topic? = null
    private var recommendTopic: Topic? = null
    /**
     * Index at which the recommendation is inserted; NO_POSITION means no slot has been picked
     * yet.
     */
    private var recommendPosition = RecyclerView.NO_POSITION

    override fun createItemHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val latestContract = getContract()
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            13 -> {
                val binding = DataBindingUtil.inflate<ArticleInfoBinding2>(
                    inflater,
                    R.layout.item_topic_detail, parent, false
                )
                TopicDescriptionViewHolder(binding)
            }
            // Matches VIEW_TYPE_RECOMMEND_TOPIC, and the holder receives the contract so it can
            // report dismissals.
            9 -> {
                val binding = DataBindingUtil.inflate<ArticleDetailBinding5>(
                    inflater,
                    R.layout.item_recommend_topic, parent, false
                )
                TopicDismissViewHolder(binding, latestContract)
            }
            else -> super.createItemHolder(parent, viewType)
        }
    }

    override fun buildCommentItems(): MutableList<ListItem> {
        // toMutableList makes a new list, so the insertion below leaves the superclass result
        // untouched.
        val builtItems = super.buildCommentItems().toMutableList()
        val topic = recommendTopic
        // The recommendation is added only when there are more than four items, which also keeps
        // the random range below non-empty.
        if (builtItems.size > 4 && topic != null) {
            // The random slot is kept until a new recommended topic is set
            if (recommendPosition == RecyclerView.NO_POSITION || recommendPosition > builtItems.size - 2) {
                // For example, with 10 items the slot is drawn from 2 to 8, since the upper bound
                // min(9, 21) is exclusive. If the list later shrinks to 6 items, a stored slot of
                // 15 is larger than 4, so a new slot is drawn from 2 to 4.
                recommendPosition = Random.nextInt(2, min(builtItems.size - 1, 21))
            }

            builtItems.add(
                recommendPosition,
                RecommendTopicViewItem(topic.copy())
            )
        }
        return builtItems
    }

    override fun buildVoteItems() =
        headerTopic?.let { listOf(it) } ?: emptyList()

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The superclass binds first, and the cases below then add topic-specific state.
        super.onBindViewHolder(holder, position)

        when (holder) {
            is TopicDescriptionViewHolder -> {
                holder.bind(getItem(position) as Topic)
            }
            is BaseCommentHolder -> {
                val comment = holder.comment
                // Holders are recycled, so the background must be cleared in the else branch or a
                // reused holder would keep the highlight.
                if (comment != null && comment.id == highlightedId) {
                    holder.itemView.setBackgroundResource(R.color.article_comment_background_highlight)
                } else {
                    holder.itemView.background = null
                }
            }
            is CommentViewHolder -> {
                holder.bind((getItem(position) as RecommendTopicViewItem).topic)
            }
        }
    }

    fun findPositionById(id: Int): Int {
        // Scans the displayed list, including header and recommendation entries, so the returned
        // index is an adapter position; the first matching comment wins.
        for ((index, item) in differ.currentList.withIndex()) {
            if (item is CommentViewItem && item.comment.id == id) return index
        }

        return RecyclerView.NO_POSITION
    }

    fun setRecommendTopic(recommend: Topic?) {
        recommendTopic = recommend
        // Clearing the slot forces a new random position on the next build.
        recommendPosition = RecyclerView.NO_POSITION
        refreshItems()
    }

    fun setHeaderTopic(topic: Topic?) {
        headerTopic = topic
        refreshItems()
    }

    override fun getContract() = contract

    private data class RecommendTopicViewItem(val topic: Topic) : ListItem {
        override fun type(): Int = VIEW_TYPE_RECOMMEND_TOPIC
        /**
         * The item identity follows the topic id, whatever contents are copied in.
         */
        override val id get() = topic.topicId
    }

    interface TopicAdapterContract :
        CommentListAdapter.CommentContract,
        TopicDismissViewHolder.DismissContract

    companion object {
        private const val VIEW_TYPE_RECOMMEND_TOPIC = 9
    }
}

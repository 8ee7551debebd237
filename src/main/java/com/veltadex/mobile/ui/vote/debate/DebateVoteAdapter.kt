/*
 * Drives a debate vote screen: when a vote with at least one choice is set, the list holds a vote
 * header row followed by a left and a right column row, the columns being the first and last
 * choices. Hot comments are split by choice, cached per side and rebuilt into rows by differList,
 * which hands them to listDiffer. Each column row binds a nested DebateVoteSideAdapter that is
 * created on that side's first bind and reused afterwards. The diff callback turns changes to the
 * same vote or the same column into a payload, so onBindViewHolder with payloads can rebind with
 * the new item.
 */
package com.veltadex.mobile.ui.vote.debate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.veltadex.mobile.R
import app.binding.RecyclerListBindingBase
import com.veltadex.mobile.databinding.ItemVoteDebateDetailBinding
import com.veltadex.mobile.ui.base.BindingHolder
import com.veltadex.mobile.ui.base.RecyclerViewItem
import com.veltadex.mobile.ui.base.RecyclerViewItemDiffCallback
import com.veltadex.mobile.ui.model.Comment
import com.veltadex.mobile.ui.model.CommentContract
import com.veltadex.mobile.ui.model.CommentViewItem
import com.veltadex.mobile.ui.model.VoteContract
import com.veltadex.mobile.ui.vote.VoteAdapter
import com.veltadex.mobile.ui.vote.VoteAdapterContract
import com.veltadex.mobile.ui.vote.VoteViewItem

class DebateVoteAdapter(private val contract: VoteAdapterContract) :
    VoteAdapter(contract) {

    companion object {
        /**
         * Both column view types go to the same side layout in createBindingHolder; type 0 goes to
         * the detail layout and any other type goes to the base class.
         */
        private const val TYPE_LEFT = 100000001
        private const val TYPE_RIGHT = 100000002
    }

    /**
     * Created on the first bind of its side and then kept, so its index and isRight values are
     * fixed from that first bind onwards.
     */
    private lateinit var leftAdapter: DebateVoteSideAdapter
    private lateinit var rightAdapter: DebateVoteSideAdapter
    /**
     * Passed into each column row and onto the nested adapter at bind time; computed in
     * setCommentList.
     */
    private var leftHasMore = false
    private var rightHasMore = false
    /**
     * Copied from each choice's selected flag on every differList call.
     */
    private var showLeftReply = false
    private var showRightReply = false

    /**
     * Kept between calls so that the next setCommentList can compare the old last comment with the
     * new one.
     */
    private val leftComments = mutableListOf<Comment>()
    private val rightComments = mutableListOf<Comment>()

    init {
        setHasStableIds(true)
    }

    /**
     * Example: the cached left list ends with id 7 and the new one ends with id 9, so leftHasMore
     * becomes true; if it ends with 7 again, it becomes false. An empty cache and a non-empty list
     * give true, and two empty lists give false.
     */
    private fun setCommentList(left: List<Comment>, right: List<Comment>) {

        // a side has more pages as long as its last comment keeps changing
        leftHasMore = leftComments.lastOrNull()?.id != left.lastOrNull()?.id
        // Clearing has to come after the comparison above, or the old last id would be lost.
        leftComments.clear()
        leftComments.addAll(left)
        rightHasMore = rightComments.lastOrNull()?.id != right.lastOrNull()?.id
        rightComments.clear()
        rightComments.addAll(right)

        differList()

    }

    /**
     * The left side is the first choice and the right side is the last, so with a single choice
     * every matching comment lands in both lists. Comments whose columnIndex matches neither id
     * are dropped, and a null vote or empty choices leaves everything unchanged.
     */
    override fun setHotCommentList(list: List<Comment>) {
        vote?.let {
            val left = it.choices.firstOrNull()
            val right = it.choices.lastOrNull()
            if (left != null && right != null) {
                setCommentList(
                    list.filter { comment -> comment.columnIndex == left.id },
                    list.filter { comment -> comment.columnIndex == right.id }
                )
            }
        }
    }

    /**
     * The body is empty, so only the hot list ever fills the columns.
     */
    override fun setLatestCommentList(list: List<Comment>) {
    }

    /**
     * Rebuilds the rows from the current vote and the cached comments. A vote with no choices
     * submits nothing and leaves the previous list in place.
     */
    override fun differList() {
        vote?.let {
            val left = it.choices.firstOrNull()
            val right = it.choices.lastOrNull()
            if (left != null && right != null) {
                showLeftReply = left.selected
                showRightReply = right.selected
                val newList = mutableListOf<RecyclerViewItem>()
                // The header row always comes first, so it sits at position 0.
                newList.add(VoteViewItem(it))
                newList.add(
                    DebateSideViewItem(
                        index = left.id,
                        data = leftComments.map { CommentViewItem(it) },
                        showReply = showLeftReply,
                        type = TYPE_LEFT,
                        hasMore = leftHasMore
                    )
                )
                newList.add(
                    DebateSideViewItem(
                        index = right.id,
                        data = rightComments.map { CommentViewItem(it) },
                        showReply = showRightReply,
                        type = TYPE_RIGHT,
                        hasMore = rightHasMore
                    )
                )
                listDiffer.submitList(newList)
            }
        } ?: run {
            // With no vote, every row is removed.
            listDiffer.submitList(emptyList())
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingHolder {
        return createBindingHolder(parent, viewType)
    }

    override fun createBindingHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingHolder {
        return when (viewType) {
            TYPE_LEFT, TYPE_RIGHT -> {
                val binding =
                    DataBindingUtil.inflate<RecyclerListBindingBase>(
                        LayoutInflater.from(parent.context),
                        R.layout.item_debate_vote_side,
                        parent,
                        false
                    )
                // If the contract does not implement CommentContract, this cast throws
                // ClassCastException.
                DebateVoteSideViewHolder(
                    binding,
                    contract as CommentContract
                )
            }
            0 -> {
                val binding =
                    DataBindingUtil.inflate<ItemVoteDebateDetailBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.item_vote_debate_detail,
                        parent,
                        false
                    )
                DebateVoteDetailViewHolder(
                    binding,
                    contract as VoteContract
                )
            }
            else -> {
                super.createBindingHolder(parent, viewType)
            }
        }
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        // The base binding runs first, and the side-specific or header-specific binding is layered
        // on top of it.
        super.onBindViewHolder(holder, position)
        if (holder is DebateVoteSideViewHolder) {
            val item = getItem(position) as DebateSideViewItem
            // Example: with choices [A, B] and item.index equal to B.id, index is 1 and the row is
            // treated as right. A null vote or an unknown id gives -1, so the row falls back to
            // the left adapter.
            val index = vote?.choices?.indexOfFirst { it.id == item.index } ?: -1
            val isRight = index > 0
            val adapter = when {
                isRight -> {
                    if (!::rightAdapter.isInitialized) {
                        rightAdapter = DebateVoteSideAdapter(
                            index = item.index,
                            isRight = isRight,
                            contract = contract as CommentContract
                        )
                    }
                    rightAdapter
                }
                else -> {
                    if (!::leftAdapter.isInitialized) {
                        leftAdapter = DebateVoteSideAdapter(
                            index = item.index,
                            isRight = isRight,
                            contract = contract as CommentContract
                        )
                    }
                    leftAdapter
                }
            }
            // This is set before bind so that the holder sees the current paging flag for its
            // side.
            adapter.hasMore = item.hasMore
            holder.bind(item, isRight, adapter)
        } else if (holder is DebateVoteDetailViewHolder) {
            (holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan =
                true
            holder.bind((getItem(position) as VoteViewItem).vote)
        }
    }

    override fun onBindViewHolder(
        holder: BindingHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Only the first payload is used; payload types other than these two skip the local
        // rebind.
        val payload = payloads.firstOrNull()
        if (holder is DebateVoteDetailViewHolder && payload is VoteViewItem) {
            holder.bind(payload.vote)
        } else if (holder is DebateVoteSideViewHolder && payload is DebateSideViewItem) {
            val index = vote?.choices?.indexOfFirst { it.id == payload.index } ?: -1
            val isRight = index > 0
            val adapter = when {
                isRight -> {
                    if (!::rightAdapter.isInitialized) {
                        rightAdapter = DebateVoteSideAdapter(
                            index = payload.index,
                            isRight = isRight,
                            contract = contract as CommentContract
                        )
                    }
                    rightAdapter
                }
                else -> {
                    if (!::leftAdapter.isInitialized) {
                        leftAdapter = DebateVoteSideAdapter(
                            index = payload.index,
                            isRight = isRight,
                            contract = contract as CommentContract
                        )
                    }
                    leftAdapter
                }
            }
            holder.bind(payload, isRight, adapter)
        }
        // The base class still gets all the payloads after the local rebind.
        super.onBindViewHolder(holder, position, payloads)
    }

    override fun getDiffItemCallback(): DiffUtil.ItemCallback<RecyclerViewItem> {
        return object : RecyclerViewItemDiffCallback() {
            override fun areContentsTheSame(
                oldItem: RecyclerViewItem,
                newItem: RecyclerViewItem
            ): Boolean {
                return if (oldItem is VoteViewItem && newItem is VoteViewItem) {
                    // Header rows count as unchanged only when hasSameContentWith says the two
                    // votes match.
                    oldItem.vote.hasSameContentWith(newItem.vote)
                } else {
                    super.areContentsTheSame(oldItem, newItem)
                }
            }

            override fun getChangePayload(
                oldItem: RecyclerViewItem,
                newItem: RecyclerViewItem
            ): Any? {
                return when {
                    oldItem is VoteViewItem && newItem is VoteViewItem -> {
                        // Returning the new item as the payload lets the partial bind path update
                        // the header in place instead of doing a full rebind.
                        if (oldItem.vote.id == newItem.vote.id) {
                            newItem
                        } else {
                            super.getChangePayload(oldItem, newItem)
                        }
                    }
                    oldItem is DebateSideViewItem && newItem is DebateSideViewItem -> {
                        // Rows for the same choice id count as the same column, so the new
                        // comments, reply flag and hasMore reach the holder as a payload.
                        if (oldItem.index == newItem.index) {
                            newItem
                        } else {
                            super.getChangePayload(oldItem, newItem)
                        }
                    }
                    else -> {
                        super.getChangePayload(oldItem, newItem)
                    }
                }
            }

        }
    }

    override fun getItemId(position: Int): Long {
        // Stable ids, enabled in init, come from each item's uniqueId converted to Long, so rows
        // that share a uniqueId also share an id.
        return getItem(position).uniqueId().toLong()
    }
}

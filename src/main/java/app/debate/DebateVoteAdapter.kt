/*
 * Lays out a debate vote as a header followed by two side columns, each holding a nested
 * DebateCommentAdapter. Hot comments arrive through setHotComments and are split by column;
 * replaceItems then records whether each side's last comment changed before refreshItems rebuilds
 * the outer list from the current vote. During binding, each side holder gets its own inner
 * adapter, created lazily and reused for every later bind, with the side decided by the choice's
 * position in the vote. Stable ids and a diff callback that returns the new item as payload let
 * the header and columns rebind in place.
 */
package app.debate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.veltadex.mobile.databinding.ItemVoteDebateDetailBinding
import app.binding.RecyclerListBindingBase
import app.model.Comment
import app.model.CommentViewItem
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.BaseViewHolder
import com.veltadex.mobile.ui.base.ListItem
import com.veltadex.mobile.ui.base.ListItemDiffCallback
import com.veltadex.mobile.ui.vote.VoteContract
import com.veltadex.mobile.ui.vote.VoteDetailAdapter
import com.veltadex.mobile.ui.vote.VoteViewItem

class DebateVoteAdapter(contract: VoteContract) : VoteDetailAdapter(contract) {

    private val contract: VoteContract = contract
    /**
     * Container for comments of left and right side
     */
    private val leftItems = mutableListOf<Comment>()
    private val rightItems = mutableListOf<Comment>()
    /**
     * Adapter for left and right side, created once and reused on rebind
     */
    private lateinit var leftAdapter: DebateCommentAdapter
    private lateinit var rightAdapter: DebateCommentAdapter

    /**
     * Copied from each choice's selected flag in refreshItems and passed on as that side item's
     * showReply.
     */
    private var leftShowReply = false
    private var rightShowReply = false
    /**
     * Set by replaceItems and passed on as each column's hasMore.
     */
    private var leftChanged = false
    private var rightChanged = false

    init {
        setHasStableIds(true)
    }

    private fun replaceItems(left: List<Comment>, right: List<Comment>) {
        // A side counts as changed when its last comment id differs. A previous last id of 5 and a
        // new last id of 9 gives true, the same last id gives false, and two empty lists compare
        // null with null and give false.
        leftChanged = leftItems.lastOrNull()?.id != left.lastOrNull()?.id
        leftItems.clear()
        leftItems.addAll(left)

        rightChanged = rightItems.lastOrNull()?.id != right.lastOrNull()?.id
        rightItems.clear()
        rightItems.addAll(right)
        refreshItems()
    }

    override fun createItemHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        when (viewType) {
            // vote detail header
            0 -> {
                DataBindingUtil.inflate<ItemVoteDebateDetailBinding>(inflater, R.layout.item_vote_debate_detail, parent, false).let {
                    return DebateVoteViewHolder(it, contract)
                }
            }
            // left and right side columns
            100000001, 100000002 -> {
                DataBindingUtil.inflate<RecyclerListBindingBase>(inflater, R.layout.item_debate_vote_side, parent, false).let {
                    return DebateSideViewHolder(it, contract)
                }
            }
            else -> return super.createItemHolder(parent, viewType)
        }
    }

    /**
     * Sends every holder creation through createItemHolder so the debate view types above are
     * handled.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return createItemHolder(parent, viewType)
    }

    override fun refreshItems() {
        // With no vote the list is cleared; with no choice at all the current list is left
        // unchanged.
        val vote = getVote() ?: run {
            differ.submitList(emptyList())
            return
        }

        // Left is the first choice and right is the last; with a single choice both columns refer
        // to the same choice.
        val left = vote.choices.firstOrNull() ?: return
        val right = vote.choices.lastOrNull() ?: return

        leftShowReply = left.selected
        rightShowReply = right.selected

        val items = mutableListOf<ListItem>()

        // The order is fixed: header at position 0, then the left column, then the right column.
        items.add(VoteViewItem(vote))
        items.add(DebateSideViewItem(
                index = left.id,
                data = leftItems.map { CommentViewItem(it) },
                showReply = leftShowReply,
                type = 100000001,
                hasMore = leftChanged
        ))
        items.add(DebateSideViewItem(
                index = right.id,
                data = rightItems.map { CommentViewItem(it) },
                showReply = rightShowReply,
                type = 100000002,
                hasMore = rightChanged
        ))

        differ.submitList(items)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        if (holder is DebateSideViewHolder) {
            val item = getItem(position) as DebateSideViewItem
            val index = getVote()?.choices?.indexOfFirst { it.id == item.index } ?: -1
            // Only a choice found after position 0 counts as the right side; not found (-1), no
            // vote, or the first choice all count as left.
            val isRight = index > 0
            // Each side's inner adapter is created on the first bind for that side and then kept,
            // so its list and footer flag carry over to later binds.
            if (isRight && !::rightAdapter.isInitialized) {
                rightAdapter = DebateCommentAdapter(item.index, isRight, contract)
            } else if (!isRight && !::leftAdapter.isInitialized) {
                leftAdapter = DebateCommentAdapter(item.index, isRight, contract)
            }
            val adapter = if (isRight) rightAdapter else leftAdapter
            // The column's hasMore is given to the inner adapter before the holder is bound with
            // it.
            adapter.setHasMore(item.hasMore)
            holder.bind(item, isRight, adapter)
        } else if (holder is DebateVoteViewHolder) {
            holder.itemView.apply {
                // The header spans every column; the cast requires the list to use a
                // StaggeredGridLayoutManager.
                val params = this.layoutParams as StaggeredGridLayoutManager.LayoutParams
                params.isFullSpan = true
                this.layoutParams = params
            }
            holder.bindVote((getItem(position) as VoteViewItem).vote)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        val payload = payloads.firstOrNull()
        if (holder is DebateVoteViewHolder && payload is VoteViewItem) {
            holder.bindVote(payload.vote)
        } else if (holder is DebateSideViewHolder && payload is DebateSideViewItem) {
            val index = getVote()?.choices?.indexOfFirst { it.id == payload.index } ?: -1
            val isRight = index > 0
            if (isRight && !::rightAdapter.isInitialized) {
                rightAdapter = DebateCommentAdapter(payload.index, isRight, contract)
            } else if (!isRight && !::leftAdapter.isInitialized) {
                leftAdapter = DebateCommentAdapter(payload.index, isRight, contract)
            }
            val adapter = if (isRight) rightAdapter else leftAdapter
            holder.bind(payload, isRight, adapter)
        }
        // The base payload bind runs in every case, after any handling above.
        super.onBindViewHolder(holder, position, payloads)
    }

    override fun setTimeComments(items: List<Comment>) {

    }

    override fun setHotComments(items: List<Comment>) {
        val vote = getVote() ?: return
        val left = vote.choices.firstOrNull() ?: return
        val right = vote.choices.lastOrNull() ?: return

        // Comments whose columnIndex matches neither choice id are dropped.
        val leftItems: List<Comment> = items.filter { it.columnIndex == left.id }
        val rightItems: List<Comment> = items.filter { it.columnIndex == right.id }

        replaceItems(leftItems, rightItems)
    }

    override fun createItemCallback(): DiffUtil.ItemCallback<ListItem> {
        return DiffCallback()
    }

    /**
     * Stable ids come from each item's id; for a side column that is the hash of its choice id.
     */
    override fun getItemId(position: Int) = getItem<ListItem>(position).id.toLong()

    class DiffCallback : ListItemDiffCallback() {
        // Vote headers are matched with sameVoteAs instead of the base rule.
        override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
            if (oldItem is VoteViewItem && newItem is VoteViewItem) {
                return oldItem.vote.sameVoteAs(newItem.vote)
            }
            return super.areItemsTheSame(oldItem, newItem)
        }

        // Returning the new item makes the payload bind above refresh a header or column in place
        // whenever the vote id or the choice id stays the same.
        override fun getChangePayload(oldItem: ListItem, newItem: ListItem): Any? {
            if (oldItem is VoteViewItem && newItem is VoteViewItem) {
                if (oldItem.vote.id == newItem.vote.id) {
                    // use new object as payload to trigger rebind
                    return newItem
                }
            }

            if (oldItem is DebateSideViewItem && newItem is DebateSideViewItem) {
                if (oldItem.index == newItem.index) {
                    // use new object as payload to trigger rebind
                    return newItem
                }
            }

            return super.getChangePayload(oldItem, newItem)
        }
    }

    companion object {

    }
}

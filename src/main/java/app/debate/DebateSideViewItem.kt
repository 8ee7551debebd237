/*
 * Describes one side column of a debate vote as a list item: the choice id, its comment items,
 * whether replying is shown, its view type and whether more comments follow. Its id is the hash of
 * the choice id, while equality covers every field, so a change in any field makes two items
 * unequal.
 */
package app.debate

import com.veltadex.mobile.ui.base.ListItem

class DebateSideViewItem(val index: String, val data: List<ListItem>, val showReply: Boolean, val type: Int, val hasMore: Boolean) :
        ListItem {

    override val id: Int get() = index.hashCode()

    /**
     * Int.MIN_VALUE is mapped to 100000000; any other type is returned as given.
     */
    override fun type() = if (type == Int.MIN_VALUE) 100000000 else type

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is DebateSideViewItem) return false

        if (index != other.index) return false
        if (data != other.data) return false
        if (showReply != other.showReply) return false
        if (type != other.type) return false
        if (hasMore != other.hasMore) return false

        return true
    }

    override fun hashCode(): Int {
        var result = index.hashCode()
        result = 31 * result + data.hashCode()
        result = 31 * result + (if (showReply) 1 else 0)
        result = 31 * result + type
        result = 31 * result + (if (hasMore) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "DebateSideViewItem(index=$index, data=$data, showReply=$showReply, type=$type, hasMore=$hasMore)"
    }
}

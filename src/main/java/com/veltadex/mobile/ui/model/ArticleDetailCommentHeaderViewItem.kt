package com.veltadex.mobile.ui.model

import com.veltadex.mobile.ui.base.RecyclerViewItem

class ArticleDetailCommentHeaderViewItem : ArticleDetailViewItem, RecyclerViewItem {

    // view type of the comment header
    override fun type(): Int {
        return 10
    }

    /**
     * Every instance returns 0, as the empty placeholder does; type() differs.
     */
    override fun uniqueId(): Int {
        return 0
    }

}

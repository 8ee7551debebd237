package com.veltadex.mobile.ui.model

import com.veltadex.mobile.ui.base.RecyclerViewItem

class ArticleDetailCommentEmptyHolderViewItem : ArticleDetailViewItem, RecyclerViewItem {

    // view type of the empty comment placeholder
    override fun type(): Int {
        return 12
    }

    /**
     * Every instance returns 0, as the comment header does; type() differs.
     */
    override fun uniqueId(): Int {
        return 0
    }
}

/*
 * Confirmation dialog asking whether to discard a comment, with confirm and cancel actions and a
 * title but no content text.
 */
package com.veltadex.mobile.ui.article.comment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.BaseMessageDialog

class DiscardCommentDialog: BaseMessageDialog() {

    override fun getContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Set in getContentView before the base builds the content, replacing any arguments passed
        // in.
        arguments = createArguments(
            title = getString(R.string.article_detail_comment_discard_alert),
            positive = getString(R.string.action_confirm),
            negative = getString(R.string.action_cancel)
        )
        return super.getContentView(inflater, container)
    }

}

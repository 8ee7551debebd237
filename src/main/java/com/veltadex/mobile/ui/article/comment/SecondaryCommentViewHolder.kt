/*
 * Holder for one nested reply row; it adds nothing to CommentViewHolder beyond the secondary reply
 * binding type.
 */
package com.veltadex.mobile.ui.article.comment

import com.veltadex.mobile.databinding.ItemArticleReplySecondaryBinding
import com.veltadex.mobile.ui.model.CommentContract

class SecondaryCommentViewHolder(
    override val binding: ItemArticleReplySecondaryBinding,
    contract: CommentContract
) : CommentViewHolder(binding, contract)

/*
 * Binds one child reply inside a ReplyHolder row, using the shared BaseCommentHolder behaviour
 * unchanged.
 */
package com.veltadex.mobile.ui.article.comment

import com.veltadex.mobile.databinding.ItemArticleReplySecondaryBinding
import app.model.CommentActions

class SecondaryReplyHolder(
  override val binding: ItemArticleReplySecondaryBinding,
  contract: CommentActions
) : BaseCommentHolder(binding, contract)

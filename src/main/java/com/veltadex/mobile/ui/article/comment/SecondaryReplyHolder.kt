package com.veltadex.mobile.ui.article.comment

import app.binding.DetailBinding
import app.model.CommentActions

/**
 * Nested reply row; all binding and like handling come from BaseCommentHolder.
 */
class SecondaryReplyHolder(
  override val binding: DetailBinding,
  contract: CommentActions
) : BaseCommentHolder(binding, contract)

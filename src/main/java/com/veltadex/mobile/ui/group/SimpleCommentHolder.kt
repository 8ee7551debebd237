/*
 * A BaseCommentHolder for a DetailHeaderBinding that adds no behavior of its own.
 */
package com.veltadex.mobile.ui.group

import app.binding.DetailHeaderBinding
import app.model.CommentActions
import com.veltadex.mobile.ui.article.comment.BaseCommentHolder

class SimpleCommentHolder(
    override val binding: DetailHeaderBinding,
    contract: CommentActions,
) : BaseCommentHolder(binding, contract)

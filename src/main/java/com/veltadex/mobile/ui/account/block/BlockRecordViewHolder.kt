/*
 * Binds one block record to an article-style item layout through the binding's article variable.
 */
package com.veltadex.mobile.ui.account.block

import app.binding.ArticleItemBinding6
import app.model.BlockRecord
import com.veltadex.mobile.ui.base.BaseViewHolder

class BlockRecordViewHolder(override val binding: ArticleItemBinding6) :
    BaseViewHolder(binding) {

    fun bindRecord(record: BlockRecord) {
        this.binding.article = record
    }

}

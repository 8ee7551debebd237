/*
 * Base for holders that render one HtmlNode. setItem stores the node and calls bindItem only when
 * supportsType accepts its type; an unsupported type is logged and the view is left as it was. A
 * null node binds nothing. Subclasses read displayMode, which defaults to Normal, for their sizes.
 */
package com.veltadex.mobile.ui.article

import android.annotation.SuppressLint
import android.graphics.Color
import androidx.databinding.ViewDataBinding
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.BaseViewHolder
import app.model2.HtmlNode
import app.util.Logger
import app.model.TextSize

abstract class BaseArticleViewHolder<T : ViewDataBinding>(override val binding: T) :
    BaseViewHolder(binding) {

    private var item: HtmlNode? = null

    var displayMode: TextSize = TextSize.Normal

    open val viewType: Int
        get() = 0

    fun setItem(node: HtmlNode?) {
        item = node
        node?.let {
            if (!supportsType(it.type)) {
                Logger.log("Unsupported type ${it.type}, skip rendering.")
            } else {
                bindItem(it)
            }
        }
    }

    protected abstract fun bindItem(item: HtmlNode)

    protected abstract fun supportsType(type: String): Boolean

    open fun isSelectable(): Boolean = false

    companion object {
        /**
         * colorMap maps exact ARGB values to colour resources. For example,
         * Color.parseColor("#84bf54") maps to R.color.colorPrimary; any other shade matches no
         * key.
         */
        @SuppressLint("ResourceAsColor")
        val colorMap = mapOf(
            Color.argb(76, 0, 0, 0) to R.color.textHint,
            Color.argb(229, 0, 0, 0) to R.color.textPrimary,
            Color.parseColor("#84bf54") to R.color.colorPrimary,
        )
    }
}

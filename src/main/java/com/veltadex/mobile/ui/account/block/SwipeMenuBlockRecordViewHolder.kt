/*
 * Wraps a block-record item in a swipe menu whose action plays an animation and, once it ends,
 * closes the menu and asks the contract to remove the record. The menu layout is inflated against
 * the swipe container's parent without being attached, and the content holder does the record
 * binding.
 */
package com.veltadex.mobile.ui.account.block

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.binding.ArticleItemBinding6
import app.binding.LottieAnimationBinding
import app.binding.SwipeItemBinding
import app.model.BlockRecord
import app.model.BlockRecordActions
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.helper.MenuViewHolder

class SwipeMenuBlockRecordViewHolder(
    swipeMenuBinding: SwipeItemBinding,
    itemBinding: ArticleItemBinding6,
    private val contract: BlockRecordActions,
    isAnimationEnable: Boolean = false,
    isScrollEnable: Boolean = true
) : MenuViewHolder<BlockRecordViewHolder, LottieAnimationBinding>(
    swipeMenuBinding,
    BlockRecordViewHolder(itemBinding),
    DataBindingUtil.inflate(
        LayoutInflater.from(swipeMenuBinding.root.context),
        R.layout.swipe_menu_block_record,
        swipeMenuBinding.swipeParent,
        false
    ),
    isAnimationEnable,
    isScrollEnable
) {

    fun bind(record: BlockRecord) {
        contentHolder.bindRecord(record)
        // Rebinding replaces the click listener, so a recycled holder acts on the record it now
        // shows.
        menuBinding.root.setOnClickListener { handleRemoveClick(this, record, it) }
    }

    private fun handleRemoveClick(
        viewHolder: SwipeMenuBlockRecordViewHolder,
        record: BlockRecord,
        view: View
    ) {
        viewHolder.menuBinding.animationView.progress = 0f
        // Clearing earlier listeners keeps repeated clicks from stacking callbacks that would each
        // remove the record.
        viewHolder.menuBinding.animationView.removeAllAnimatorListeners()
        viewHolder.menuBinding.animationView.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Removal runs only after the animation ends, and the menu is closed first.
                viewHolder.updateMenu(false)
                viewHolder.contract.removeRecord(record, {})
            }
        })
        viewHolder.menuBinding.animationView.playAnimation()
    }

}

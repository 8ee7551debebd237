/*
 * Wraps a folder row in a swipe-to-reveal menu whose delete button is a Lottie layout inflated
 * into the swipe parent. bind hands the content to FolderItemViewHolder and then wires the delete
 * click. The listener deletes the folder, its success callback plays the animation, and the end of
 * the animation calls updateMenu(false).
 */
package com.veltadex.mobile.ui.collection.folder

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.binding.HeaderBinding
import app.binding.LottieOnlyBinding
import app.binding.SwipeItemBinding
import app.model.CollectionFolder
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.helper.MenuViewHolder

class SwipeFolderViewHolder(
    binding: SwipeItemBinding,
    itemBinding: HeaderBinding,
    private val listener: FolderActionListener?,
    autoFoldWhenClick: Boolean = false,
    layDown: Boolean = true
) : MenuViewHolder<FolderItemViewHolder, LottieOnlyBinding>(
    binding,
    FolderItemViewHolder(itemBinding, listener),
    DataBindingUtil.inflate(
        LayoutInflater.from(binding.root.context),
        R.layout.swipe_menu_collection_folder,
        binding.swipeParent,
        false
    ),
    autoFoldWhenClick,
    layDown
) {

    fun bind(folder: CollectionFolder) {
        contentHolder.bindFolder(folder)
        menuBinding.root.setOnClickListener {
            // Rewinds the animation and clears old listeners first; the holder is recycled and
            // clicked again, and end callbacks would otherwise stack up.
            menuBinding.animationView.setProgress(0f)
            menuBinding.animationView.removeAllAnimatorListeners()
            menuBinding.animationView.addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    updateMenu(false)
                }
            })
            listener?.deleteFolder(folder) {
                menuBinding.animationView.playAnimation()
            }
        }
        // Default folders can't be swiped, so their delete menu can't be reached.
        binding.swipeParent.setSwipeEnable(!folder.isDefault)
    }
}

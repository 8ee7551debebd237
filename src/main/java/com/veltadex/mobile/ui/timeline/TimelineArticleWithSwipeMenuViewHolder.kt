/*
 * Wraps an article row in a swipe menu whose inflated layout toggles the article's collected
 * state. The constructor inflates the menu layout into the swipe parent and gives the contract to
 * the article binding. bind sets the article, then calls update, which syncs the menu's progress
 * view and replaces its click handler. Collecting plays the animation and closes the menu when it
 * ends. Uncollecting resets progress and closes the menu at once.
 */
package com.veltadex.mobile.ui.timeline

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.veltadex.mobile.R
import app.binding.SwipeItemBinding
import app.binding.AnimationBinding
import com.veltadex.mobile.ui.base.BindingHolder
import com.veltadex.mobile.ui.helper.SwipeMenuBindingHolder
import com.veltadex.mobile.ui.model.Article
import com.veltadex.mobile.ui.model.ArticleContract

class TimelineArticleWithSwipeMenuViewHolder(
    binding: SwipeItemBinding,
    articleBinding: ViewDataBinding,
    val contract: ArticleContract,
    reverse: Boolean = false,
    closeMenuWhenScroll: Boolean = true
) : SwipeMenuBindingHolder<BindingHolder, AnimationBinding>(
    binding,
    BindingHolder(articleBinding),
    DataBindingUtil.inflate(
        LayoutInflater.from(binding.root.context),
        R.layout.swipe_menu_timeline_article,
        binding.swipeParent as ViewGroup,
        false
    ),
    reverse,
    closeMenuWhenScroll
) {

    init {
        // data binding variable id of the contract
        articleBinding.setVariable(16, contract)
    }

    fun bind(article: Article) {
        // data binding variable id of the article
        contentHolder.binding.setVariable(5, article)
        update(article)
    }

    fun update(article: Article) {
        // Progress is left alone while an animation plays, so a rebind during playback doesn't
        // make it jump. Otherwise 1 shows collected and 0 shows not collected.
        if (!menuBinding.loadingView.isAnimating) {
            menuBinding.loadingView.progress = if (article.userStates.collected) 1f else 0f
        }
        menuBinding.root.setOnClickListener {
            // The state is read when the tap happens, from the article given to the latest update
            // call, since setOnClickListener replaces the earlier handler.
            val newState = !article.userStates.collected
            contract.onArticleCollectStateChanged(article, newState)

            if (!newState) {
                menuBinding.loadingView.cancelAnimation()
                menuBinding.loadingView.progress = 0f
                closeMenu(false)
                return@setOnClickListener
            }

            menuBinding.loadingView.progress = 0f
            // Listeners from earlier taps are removed so that only one closeMenu runs when this
            // animation ends.
            menuBinding.loadingView.removeAllAnimatorListeners()
            menuBinding.loadingView.addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    closeMenu(false)
                }
            })
            menuBinding.loadingView.playAnimation()
        }
    }
}

/*
 * Shows an article row inside a swipeable menu holder whose menu is a collect button with a
 * progress animation. bind puts the article into the content binding and sets the button's
 * progress. A tap asks the contract to flip the collected state. The callback then either resets
 * the button on failure, or plays the animation and calls updateMenu(false).
 */
package com.veltadex.mobile.ui.timeline

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.binding.AnimationBinding
import app.binding.SwipeItemBinding
import com.veltadex.mobile.BR
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.BaseViewHolder
import com.veltadex.mobile.ui.helper.MenuViewHolder
import app.model.Article
import app.model.ArticleListener2

open class ArticleCollectHolder(
    binding: SwipeItemBinding,
    articleBinding: ViewDataBinding,
    private val contract: ArticleListener2,
    menuEnabled: Boolean = false,
    swipeEnabled: Boolean = true
) : MenuViewHolder<BaseViewHolder, AnimationBinding>(
    binding,
    BaseViewHolder(articleBinding),
    DataBindingUtil.inflate(
        LayoutInflater.from(binding.root.context),
        R.layout.swipe_menu_timeline_article,
        binding.swipeParent,
        false
    ),
    menuEnabled,
    swipeEnabled
) {

    /**
     * The contract is set on the article binding once, at construction.
     */
    init {
        articleBinding.setVariable(BR.contract, contract)
    }

    open fun bind(article: Article) {
        contentHolder.binding.setVariable(BR.article, article)
        bindArticle(article)
    }

    fun bindArticle(article: Article) {
        contentHolder.binding.setVariable(BR.article, article)
        // A running animation is not overwritten, so rebinding mid-animation does not jump it to
        // the end state.
        if (!menuBinding.loadingView.isAnimating) {
            menuBinding.loadingView.progress = if (article.userStates.collected) 1f else 0f
        }
        // The listener is replaced on every bind so it captures the article now shown.
        menuBinding.root.setOnClickListener { onCollectClicked(article, it) }
    }

    private fun onCollectClicked(
        article: Article,
        it: View
    ) {
        contract.onArticleCollectStateChanged(
            article,
            !article.userStates.collected
        ) { succeeded ->
            if (!succeeded) {
                menuBinding.loadingView.cancelAnimation()
                menuBinding.loadingView.progress = 0f
                updateMenu(false)
            } else {
                // Progress restarts from 0 before playing, whichever way the state was flipped.
                menuBinding.loadingView.progress = 0f
                menuBinding.loadingView.playAnimation()
                // The listener removes itself on end or cancel so it fires only once. Only a
                // finished animation calls updateMenu(false).
                menuBinding.loadingView.addAnimatorListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        menuBinding.loadingView.removeAnimatorListener(this)
                        updateMenu(false)
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        menuBinding.loadingView.removeAnimatorListener(this)
                    }
                })
                menuBinding.loadingView.resumeAnimation()
            }
        }
    }
}

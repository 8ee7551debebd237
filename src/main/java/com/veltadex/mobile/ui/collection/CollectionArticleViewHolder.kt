/*
 * Holds one collected-article row. It wraps the article binding in a BaseViewHolder and adds a
 * menu layout holding an animation view, then passes both, with the swipe binding, to
 * MenuViewHolder. The listener is set on the article binding once in init, while bindArticle runs
 * on every bind to set the article and replace the menu click handler. A menu click replays the
 * animation from the start, and only when it ends does it report the article to the listener and
 * call updateMenu(false).
 */
package com.veltadex.mobile.ui.collection

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import app.binding.LottieBinding
import app.binding.SwipeItemBinding
import app.model.Article
import app.model.ArticleListener2

import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.BaseViewHolder
import com.veltadex.mobile.ui.helper.MenuViewHolder

/**
 * By default swipeEnabled is false and menuVisible is true. The adapter keeps both defaults.
 */
class CollectionArticleViewHolder(
    binding: SwipeItemBinding,
    articleBinding: ViewDataBinding,
    private val contract: ArticleListener2,
    swipeEnabled: Boolean = false,
    menuVisible: Boolean = true
) : MenuViewHolder<BaseViewHolder, LottieBinding>(
    binding,
    BaseViewHolder(articleBinding),
    DataBindingUtil.inflate(
        LayoutInflater.from(
            binding.root.context
        ),
        R.layout.swipe_menu_collection_article,
        binding.swipeParent, false
    ),
    swipeEnabled, menuVisible
) {
    init {
        // binding variable id of the contract
        articleBinding.setVariable(
            16,
            contract
        )
    }

    fun bindArticle(article: Article) {
        // binding variable id of the article
        contentHolder.binding.setVariable(
            5,
            article
        )
        // Reattached on each bind because a recycled holder would otherwise keep a handler that
        // captured the previous article.
        bindClickListener(article)
    }

    fun bindClickListener(article: Article) {
        menuBinding.root.setOnClickListener {
            onCollectClick(article, it)
        }
    }

    private fun onCollectClick(article: Article, view: View) {
        // Rewinds the animation so that a repeated click plays it in full again.
        menuBinding.animationView.progress = 0f
        // Drops listeners added by earlier clicks, so each finished run reports exactly once and
        // only for the article from the latest click.
        menuBinding.animationView.removeAllAnimatorListeners()
        menuBinding.animationView.addAnimatorListener(
            object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Passes false along with the article, and the trailing callback is empty, so
                    // nothing happens here when the change completes.
                    contract.onArticleCollectStateChanged(article, false) {}
                    updateMenu(false)
                }
            }
        )
        menuBinding.animationView.playAnimation()
    }
}

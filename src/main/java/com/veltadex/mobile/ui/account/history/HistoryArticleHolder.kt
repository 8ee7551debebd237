package com.veltadex.mobile.ui.account.history

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.binding.LottieBinding
import app.binding.SwipeItemBinding
import com.veltadex.mobile.ui.model.Article
import com.veltadex.mobile.BR
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.BaseViewHolder
import com.veltadex.mobile.ui.helper.MenuViewHolder

class HistoryArticleHolder(
    binding: SwipeItemBinding,
    articleBinding: ViewDataBinding,
    private val contract: VisitHistoryContract,
    leftMenu: Boolean = false,
    rightMenu: Boolean = true
) : MenuViewHolder<BaseViewHolder, LottieBinding>(
    binding,
    BaseViewHolder(articleBinding),
    DataBindingUtil.inflate(
        LayoutInflater.from(binding.root.context),
        R.layout.swipe_menu_collection_article,
        binding.swipeParent,
        false
    ),
    leftMenu,
    rightMenu
) {

    init {
        // The contract is bound once per holder; bindArticle only swaps the article on each bind.
        articleBinding.setVariable(BR.contract, contract)
    }

    fun bindArticle(article: Article) {
        contentHolder.binding.setVariable(BR.article, article)
        menuBinding.root.setOnClickListener {
            // Progress goes back to 0 so every tap plays the animation from its start.
            menuBinding.animationView.progress = 0F
            menuBinding.animationView.removeAllAnimatorListeners()
            menuBinding.animationView.addAnimatorListener(object : AnimatorListenerAdapter() {
                // The entry is removed only after the animation ends, so it stays visible while it
                // plays.
                override fun onAnimationEnd(animation: Animator) {
                    contract.removeVisitHistory(article)
                    updateMenu(false)
                }
            })
            menuBinding.animationView.playAnimation()
        }
    }
}

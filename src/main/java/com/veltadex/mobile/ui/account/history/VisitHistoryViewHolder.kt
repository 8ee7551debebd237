package com.veltadex.mobile.ui.account.history

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.veltadex.mobile.R
import app.binding.SwipeItemBinding
import app.binding.LottieBinding
import com.veltadex.mobile.ui.base.BindingHolder
import com.veltadex.mobile.ui.helper.SwipeMenuBindingHolder
import com.veltadex.mobile.ui.model.Article

class VisitHistoryViewHolder(
    binding: SwipeItemBinding,
    articleBinding: ViewDataBinding,
    val contract: VisitHistoryContract,
    shouldReverse: Boolean = false,
    closeMenuWhenScroll: Boolean = true
) : SwipeMenuBindingHolder<BindingHolder, LottieBinding>(
    binding,
    BindingHolder(articleBinding),
    DataBindingUtil.inflate<LottieBinding>(
        LayoutInflater.from(binding.root.context),
        R.layout.swipe_menu_collection_article,
        binding.swipeParent,
        false
    ),
    shouldReverse,
    closeMenuWhenScroll
) {

    init {
        // data binding variable id of the contract
        articleBinding.setVariable(16, contract)
    }

    fun bind(article: Article) {
        // data binding variable id of the article
        contentHolder.binding.setVariable(5, article)
        // Reset on every bind so that a tap removes the article now bound, not an earlier one.
        menuBinding.root.setOnClickListener {
            with(menuBinding.animationView) {
                // Restart from the first frame in case an earlier run left it part way.
                progress = 0.0f
                // Drops listeners from earlier taps, so one finished run removes only one article.
                removeAllAnimatorListeners()
                addAnimatorListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator?) {
                        contract.removeVisitHistory(article)
                        closeMenu(false)
                    }
                })
            }
            menuBinding.animationView.playAnimation()
        }
    }
}

/*
 * Binds an Article to a short-news card and sends share and like taps to a ShortNewsContract. bind
 * does the full setup; update refreshes a card that is already bound with a newer Article. The
 * like listeners work out the toggled state from the article they captured. This is why update
 * registers them again, so they see the new article.
 */
package com.veltadex.mobile.ui.news

import com.veltadex.mobile.data.UserRepository
import com.veltadex.mobile.databinding.ItemShortNewsCardBinding
import com.veltadex.mobile.ui.base.BindingHolder
import com.veltadex.mobile.ui.base.vibrateTick
import com.veltadex.mobile.ui.model.Article
import com.orhanobut.logger.Logger

class ShortNewsViewHolder(override val binding: ItemShortNewsCardBinding, private val contract: ShortNewsContract) :
    BindingHolder(binding) {

    fun bind(article: Article) {
        Logger.d("bind card ${article.title} with like ${article.userStates.liking} ${article.statistics.likeCount}")
        binding.apply {
            this.article = article
            this.contract = this@ShortNewsViewHolder.contract
            share.setOnClickListener {
                val shareContent = article.getShareContent(it.resources)
                this@ShortNewsViewHolder.contract.shareContent(shareContent, article)
            }
            // A progress of 1 shows the liked end frame and 0 the unliked frame. A null liking
            // state counts as not liked.
            like.progress = if (article.userStates.liking == true) 1f else 0f
            like.setOnClickListener {
                // A null liking state is treated as false, so the first tap requests a like.
                val isLike = !(article.userStates.liking ?: false)
                // Logged-out users get no animation or vibration, but the contract still receives
                // the requested state.
                if (!UserRepository.isLogin()) {
                    this@ShortNewsViewHolder.contract.onArticleLikeStateChanged(article, isLike)
                } else {
                    if (isLike) {
                        like.progress = 0f
                        like.playAnimation()
                    } else {
                        like.progress = 0f
                    }
                    it.context.vibrateTick()
                    this@ShortNewsViewHolder.contract.onArticleLikeStateChanged(article, isLike)
                }
            }
            // Applies the bound values now rather than on the next frame, so a recycled card never
            // shows the previous article.
            this.executePendingBindings()
        }
    }

    fun update(article: Article) {
        Logger.d("update card ${article.title} with like ${article.userStates.liking} ${article.statistics.likeCount}")
        binding.apply {
            // Skipped while animating, so a like animation started by a tap is not snapped to its
            // end frame when the refreshed article arrives.
            if (!like.isAnimating) like.progress = if (article.userStates.liking == true) 1f else 0f
            like.setOnClickListener {
                val isLike = !(article.userStates.liking ?: false)
                if (!UserRepository.isLogin()) {
                    this@ShortNewsViewHolder.contract.onArticleLikeStateChanged(article, isLike)
                } else {
                    if (isLike) {
                        like.progress = 0f
                        like.playAnimation()
                    } else {
                        // Stops any like animation still running before resetting to the unliked
                        // frame.
                        like.pauseAnimation()
                        like.progress = 0f
                    }
                    it.context.vibrateTick()
                    this@ShortNewsViewHolder.contract.onArticleLikeStateChanged(article, isLike)
                }
            }
            this.article = article
            this.executePendingBindings()
        }
    }
}

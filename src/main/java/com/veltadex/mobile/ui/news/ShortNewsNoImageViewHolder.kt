/*
 * Binds a short news card that has no image and routes share and like taps to ShortNewsContract.
 * bind sets up the whole card. update refreshes only the like icon and its click handler, without
 * cutting off an animation that is already playing, and then rebinds the article. When the user is
 * logged out, a like tap skips the animation and vibration but still reports the new state to the
 * contract.
 */
package com.veltadex.mobile.ui.news

import com.veltadex.mobile.data.UserRepository
import com.veltadex.mobile.databinding.ItemShortNewsCardNoImageBinding
import com.veltadex.mobile.ui.base.BindingHolder
import com.veltadex.mobile.ui.base.vibrateTick
import com.veltadex.mobile.ui.model.Article
import com.orhanobut.logger.Logger

class ShortNewsNoImageViewHolder(
    override val binding: ItemShortNewsCardNoImageBinding,
    private val contract: ShortNewsContract
) : BindingHolder(binding = binding) {

    fun bind(article: Article) {
        Logger.d("bind card ${article.title} with like ${article.userStates.liking} ${article.statistics.likeCount}")
        binding.let {
            it.article = article
            it.contract = contract
            // The share content is built from the tapped view's resources when the tap happens,
            // not when the card is bound.
            it.share.setOnClickListener { itemView ->
                contract.shareContent(
                    content = article.getShareContent(itemView.resources),
                    sourceArticle = article
                )
            }
            // Sets the icon straight to its final frame, with no animation, so a liked card
            // appears fully liked.
            it.like.progress = if (article.userStates.liking) 1f else 0f
            // The handler captures this article, so newLiking inverts the liking state from bind
            // time. update must replace the handler whenever the article changes.
            it.like.setOnClickListener { itemView ->
                val newLiking = !article.userStates.liking
                if (!UserRepository.isLogin()) {
                    contract.onArticleLikeStateChanged(article = article, newState = newLiking)
                } else {
                    if (newLiking) {
                        // A new like replays the animation from frame 0. Unliking snaps to 0
                        // without pausing, unlike in update.
                        it.like.progress = 0f
                        it.like.playAnimation()
                    } else {
                        it.like.progress = 0f
                    }
                    itemView.context.vibrateTick()
                    contract.onArticleLikeStateChanged(article = article, newState = newLiking)
                }
            }
            // Applies the new binding values right away, so a recycled view does not briefly show
            // the previous article.
            it.executePendingBindings()
        }
    }

    fun update(article: Article) {
        Logger.d("update card ${article.title} with like ${article.userStates.liking} ${article.statistics.likeCount}")
        binding.like.let {
            // Skipping while an animation is running lets a like animation finish instead of
            // jumping to its last frame.
            if (!it.isAnimating) {
                it.progress = if (article.userStates.liking) 1f else 0f
            }
            it.setOnClickListener { itemView ->
                val newLiking = !article.userStates.liking
                if (!UserRepository.isLogin()) {
                    contract.onArticleLikeStateChanged(article = article, newState = newLiking)
                } else {
                    if (newLiking) {
                        binding.like.progress = 0f
                        binding.like.playAnimation()
                    } else {
                        // Pausing first stops a like animation that is still running from carrying
                        // the icon back up after it has been reset to 0.
                        binding.like.pauseAnimation()
                        binding.like.progress = 0f
                    }
                    itemView.context.vibrateTick()
                    contract.onArticleLikeStateChanged(article = article, newState = newLiking)
                }
            }
        }
        binding.article = article
        // Flushes the rebinding immediately, so the card's text and counts match the new article
        // in the same frame as the icon.
        binding.executePendingBindings()
    }

}

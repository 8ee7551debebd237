/*
 * Binds one article to the card layout that has no cover image, with the same flow as the image
 * card: bind for full binds, update for payload refreshes, and like taps forwarded to
 * ShortNewsContract. Here the like animation is loadingView, and taps on cover call shareContent.
 * Progress is 1 when the article is liked and 0 otherwise. The animation and vibration happen only
 * when UserRepository.hasToken is true.
 */
package com.veltadex.mobile.ui.news

import android.view.View
import com.veltadex.mobile.databinding.ItemShortNewsCardNoImageBinding
import app.model.Article
import app.repository.UserRepository
import app.util.Logger
import com.veltadex.mobile.ui.base.BaseViewHolder
import com.veltadex.mobile.ui.base.vibrate

class NoImageCardViewHolder(
    override val binding: ItemShortNewsCardNoImageBinding,
    private val contract: ShortNewsContract
) : BaseViewHolder(binding) {

    fun bind(article: Article) {
        Logger.debug("bind card " + article.title + " with like " + article.userStates.liking + " " + article.statistics.likeCount)
        binding.item = article
        binding.viewModel = contract
        binding.cover.setOnClickListener { onShareClick(article, it) }
        binding.loadingView.progress = if (article.userStates.liking) 1.0F else 0F
        binding.loadingView.setOnClickListener { onLikeClick(article, it) }
        binding.executePendingBindings()
    }

    fun update(article: Article) {
        Logger.debug("update card " + article.title + " with like " + article.userStates.liking + " " + article.statistics.likeCount)
        // A running animation is left alone; only an idle view is snapped to the liking state in
        // the payload.
        if (!binding.loadingView.isAnimating) {
            binding.loadingView.progress = if (article.userStates.liking) 1.0F else 0F
        }
        // The listener is replaced so later taps toggle from this article's liking value instead
        // of the one captured by bind.
        binding.loadingView.setOnClickListener { onLikeUpdateClick(article, it) }
        binding.item = article
        binding.executePendingBindings()
    }

    private fun onShareClick(article: Article, view: View) {
        val shareData = article.getShareData(view.resources)
        contract.shareContent(shareData, article)
    }

    private fun onLikeClick(article: Article, view: View) {
        val liked = !article.userStates.liking
        // Without a token the view is not animated and nothing vibrates; the contract still gets
        // the toggled state.
        if (!UserRepository.hasToken) {
            contract.onArticleLikeStateChanged(article, liked)
        } else {
            // Liking restarts the animation from 0, while unliking only resets progress to 0
            // without playing anything.
            if (liked) {
                binding.loadingView.progress = 0.toFloat()
                binding.loadingView.playAnimation()
            } else {
                binding.loadingView.progress = 0.toFloat()
            }
            val context = view.context
            context.vibrate()
            contract.onArticleLikeStateChanged(article, liked)
        }
    }

    private fun onLikeUpdateClick(article: Article, view: View) {
        val liked = !article.userStates.liking
        if (!UserRepository.hasToken) {
            contract.onArticleLikeStateChanged(article, liked)
        } else {
            if (liked) {
                binding.loadingView.progress = 0F
                binding.loadingView.playAnimation()
            } else {
                // Unlike onLikeClick, this path cancels a running animation first so the view ends
                // at 0.
                binding.loadingView.cancelAnimation()
                binding.loadingView.progress = 0F
            }
            val context = view.context
            context.vibrate()
            contract.onArticleLikeStateChanged(article, liked)
        }
    }
}

/*
 * Binds one article to a card layout and turns its share and like taps into calls on
 * ShortNewsContract. The adapter calls bind for a full bind and update for a payload refresh. Both
 * set the like animation's progress from article.userStates.liking: 1 for liked and 0 otherwise.
 * Each like tap computes the toggled state and reports it through onArticleLikeStateChanged, and
 * only when UserRepository.hasToken is true does the holder also play the animation and vibrate.
 */
package com.veltadex.mobile.ui.news

import android.view.View
import com.veltadex.mobile.databinding.ItemShortNewsCardBinding
import app.model.Article
import app.repository.UserRepository
import app.util.Logger
import com.veltadex.mobile.ui.base.BaseViewHolder
import com.veltadex.mobile.ui.base.vibrate

class CardViewHolder(
    override val binding: ItemShortNewsCardBinding,
    private val contract: ShortNewsContract
) : BaseViewHolder(binding) {

    fun bind(article: Article) {
        Logger.debug("bind card " + article.title + " with like " + article.userStates.liking + " " + article.statistics.likeCount)
        binding.item = article
        binding.viewModel = contract
        binding.shareView.setOnClickListener { onShareClick(article, it) }
        binding.likeView.progress = if (article.userStates.liking) 1.0F else 0F
        binding.likeView.setOnClickListener { onLikeClick(article, it) }
        binding.executePendingBindings()
    }

    fun update(article: Article) {
        Logger.debug("update card " + article.title + " with like " + article.userStates.liking + " " + article.statistics.likeCount)
        // A running animation is left alone, so a payload arriving just after a like tap does not
        // cut the animation short; only an idle view is snapped to the payload's state.
        if (!binding.likeView.isAnimating) {
            binding.likeView.progress = if (article.userStates.liking) 1.0F else 0F
        }
        // Reinstalls the like listener with the new article, so the next tap toggles from its
        // latest liking value rather than the one captured at bind time.
        binding.likeView.setOnClickListener { onLikeUpdateClick(article, it) }
        binding.item = article
        binding.executePendingBindings()
    }

    private fun onShareClick(article: Article, view: View) {
        val shareData = article.getShareData(view.resources)
        contract.shareContent(shareData, article)
    }

    private fun onLikeClick(article: Article, view: View) {
        // The requested state is the inverse of the article the listener captured, so liking false
        // gives liked true.
        val liked = !article.userStates.liking
        // Without a token no animation or vibration happens, but the contract still receives the
        // toggled state.
        if (!UserRepository.hasToken) {
            contract.onArticleLikeStateChanged(article, liked)
        } else {
            if (liked) {
                binding.likeView.progress = 0.toFloat()
                binding.likeView.playAnimation()
            } else {
                binding.likeView.progress = 0.toFloat()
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
                binding.likeView.progress = 0F
                binding.likeView.playAnimation()
            } else {
                // This path stops a running animation before resetting, so the view settles at 0
                // even mid-animation.
                binding.likeView.cancelAnimation()
                binding.likeView.progress = 0F
            }
            val context = view.context
            context.vibrate()
            contract.onArticleLikeStateChanged(article, liked)
        }
    }
}

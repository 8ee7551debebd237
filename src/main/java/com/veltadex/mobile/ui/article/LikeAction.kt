/*
 * Toggles the like on the open article, or runs only the given callback instead. The state
 * returned by the view model drives both the animation and the logged click type.
 */
package com.veltadex.mobile.ui.article

import com.veltadex.mobile.core.analytics.Analytics
import androidx.navigation.fragment.findNavController
import app.model.ContributeType
import com.veltadex.mobile.data.RateRepository as RatePromptHelper
import com.veltadex.mobile.ui.base.vibrate

class LikeAction(private val callback: (() -> Unit)?, private val fragment: ArticleDetailFragment) : Runnable {

    override fun run() {
        if (callback == null) {
            val liked = fragment.viewModel.changeArticleLikeState()
            if (liked) {
                fragment.binding.likeAnimator.playAnimation()
            } else {
                fragment.binding.likeAnimator.cancelAnimation()
                // Resetting to the first frame after cancelling leaves the icon in its start state
                // and makes the next like play from the beginning.
                fragment.binding.likeAnimator.frame = 0
            }
            val context = fragment.requireContext()
            context.vibrate()
            val args = mutableListOf<Pair<String, String>>()
            val clickType = "click_type" to if (liked) "like" else "unlike"
            args.add(clickType)
            // Logging, the rating prompt and the guide exit happen only when article data is
            // loaded; the like itself and the vibration happen regardless.
            fragment.viewModel.article.value?.data?.let { article ->
                when (article.type) {
                    ContributeType.Video -> args.add("content_type" to "video")
                    else -> args.add("content_type" to "article")
                }
                Analytics.with(context).onEvent("click_like", args)
                RatePromptHelper.showRateDialogIfNeeded(fragment.findNavController(), context)
                fragment.animGuideExit()
            }
        } else {
            callback.invoke()
        }
    }
}

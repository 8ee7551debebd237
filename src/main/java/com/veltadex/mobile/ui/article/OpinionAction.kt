/*
 * Applies a like or unlike to one opinion of the open article, or runs only the given callback
 * instead, then logs a click event tagged with the content type.
 */
package com.veltadex.mobile.ui.article

import com.veltadex.mobile.core.analytics.Analytics
import app.model.ArticleOpinion
import app.model.ContributeType

class OpinionAction(
    private val callback: (() -> Unit)?,
    private val fragment: ArticleDetailFragment,
    private val opinion: ArticleOpinion,
    private val liking: Boolean
) : Runnable {

    override fun run() {
        if(callback == null) {
            fragment.viewModel.changeOpinionState(opinion, liking)
            val args = mutableListOf<Pair<String, String>>()
            // With no loaded article data, the state still changes but nothing is logged.
            fragment.viewModel.article.value?.data?.let { article ->
                when (article.type) {
                    ContributeType.Video -> args.add("content_type" to "video")
                    else -> args.add("content_type" to "article")
                }
                val context = fragment.requireContext()
                Analytics.with(context).onEvent("click_viewpoint", args)
            }
        } else {
            callback.invoke()
        }
    }
}

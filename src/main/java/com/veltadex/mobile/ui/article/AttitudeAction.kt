/*
 * Runs a reader's attitude choice on an article. When a callback is given, only that callback
 * runs; otherwise the attitude is posted through the fragment's view model, a click event is
 * logged, and the rating prompt may be shown.
 */
package com.veltadex.mobile.ui.article

import com.veltadex.mobile.core.analytics.Analytics
import app.model.Article
import app.model.ArticleAttitude
import app.model.ContributeType
import com.veltadex.mobile.data.RateRepository as RatePromptHelper
import androidx.navigation.fragment.findNavController

class AttitudeAction(
    private val callback: (() -> Unit)?,
    private val fragment: ArticleDetailFragment,
    private val article: Article,
    private val attitude: ArticleAttitude
) : Runnable {

    override fun run() {
        if (callback == null) {
            fragment.viewModel.postAttitude(article, attitude)
            fragment.requireContext().let { context ->
                val tracker = Analytics.with(context)
                val args = mutableListOf<Pair<String, String>>()
                // Videos are logged under video_id and every other type under article_id, both
                // with the article's id as text.
                if (article.type == ContributeType.Video) {
                    args.add("video_id" to article.id.toString())
                } else {
                    args.add("article_id" to article.id.toString())
                }
                tracker.onEvent("click_attitude", args)
                RatePromptHelper.showRateDialogIfNeeded(fragment.findNavController(), context)
            }
        } else {
            callback.invoke()
        }
    }
}

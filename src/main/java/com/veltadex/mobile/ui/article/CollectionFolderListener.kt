/*
 * Receives the folders chosen in the collection dialog and has the view model update the article's
 * collected state. It then sets the collect button animation from the returned result.
 */
package com.veltadex.mobile.ui.article

import com.veltadex.mobile.core.analytics.Analytics
import app.model.CollectionFolder
import com.veltadex.mobile.ui.collection.dialog.ArticleCollectionDialog

internal class CollectionFolderListener(private val fragment: ArticleDetailFragment) :
    ArticleCollectionDialog.ResultListener {

    override fun onFoldersSelected(requestCode: Int, folders: List<CollectionFolder>) {
        val isCollected = fragment.viewModel.changeArticleCollectState(folders)
        if (isCollected) {
            // Collected: play the animation and report the click.
            fragment.binding.actionCollect.playAnimation()
            Analytics.with(fragment.requireContext()).onEvent(
                "click_favourite",
                mapOf(
                    (fragment.adapter.article?.idKey ?: "article_id") to fragment.viewModel.articleId.toString(),
                    "click_location" to "content_page"
                )
            )
        } else {
            // Not collected: the animation stops and is put back on frame 0.
            fragment.binding.actionCollect.cancelAnimation()
            fragment.binding.actionCollect.frame = 0
        }
    }
}

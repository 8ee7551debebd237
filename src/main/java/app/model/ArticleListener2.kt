/*
 * Article click and collect callbacks; the collect callback defaults to a no-op.
 */
package app.model

interface ArticleListener2 {

    fun onArticleClicked(article: Article)
    fun onArticleCollectStateChanged(
        article: Article,
        isCollected: Boolean,
        onSuccess: (Boolean) -> Unit
    ) {
    }

}

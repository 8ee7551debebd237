/*
 * Holds two lists, articles and activity items, and implements CommentActionListener without
 * overriding anything here.
 */
package app.model

data class ArticleDetailRelativeViewItem(val articleList: List<Article>, val eventList: List<ActivityItem>) :
    CommentActionListener {
}

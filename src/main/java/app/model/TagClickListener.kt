/*
 * Callback a view uses to report a tapped article tag.
 */
package app.model

interface TagClickListener {

    fun onTagClick(tag: ArticleTag)

}

/*
 * Pairs one paragraph's index and HTML node with a text-size preference.
 */
package app.model

import app.model2.HtmlNode

data class ArticleDetailContentViewItem(
    val paragraph: Int,
    val content: HtmlNode,
    val userPref: TextSize,
) : CommentActionListener

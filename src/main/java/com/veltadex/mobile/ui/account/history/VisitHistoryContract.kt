/*
 * Callbacks that history rows use to open an article or remove its visit.
 */
package com.veltadex.mobile.ui.account.history

import app.model.Article
import app.model.ArticleListener2

interface VisitHistoryContract : ArticleListener2 {
    fun removeVisitHistory(article: Article)
}

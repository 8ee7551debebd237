package com.veltadex.mobile.ui.account.history

import com.veltadex.mobile.ui.model.Article
import com.veltadex.mobile.ui.model.ArticleContract

/**
 * Callbacks from history rows: article clicks come through ArticleContract, plus removal of a
 * single entry.
 */
interface VisitHistoryContract : ArticleContract {
    fun removeVisitHistory(article: Article)
}

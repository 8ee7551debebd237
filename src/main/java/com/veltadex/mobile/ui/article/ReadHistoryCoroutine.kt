/*
 * Writes to two database tables through their DAOs; requireContext means the fragment must still
 * be attached, or the call throws.
 */
package com.veltadex.mobile.ui.article

import app.model.Article
import com.veltadex.mobile.data.database.entity.ArticleClickHistory
import com.veltadex.mobile.data.database.entity.ArticleVisitHistoryItem
import com.veltadex.mobile.data.database.AppDatabase

/**
 * 记录文章的访问：已有记录则更新，否则新建一条；文章也记入浏览历史
 */
internal suspend fun ArticleDetailFragment.readHistoryCoroutine(article: Article) {
    val articleId = article.id
    val visitDao = AppDatabase.getDatabase(requireContext()).clickHistoryDao()
    val entry =
        visitDao.getClickHistory(listOf(articleId)).firstOrNull()
            ?: ArticleClickHistory(articleId, System.currentTimeMillis(), 0)
    entry.update()
    visitDao.insertClicks(entry)
    AppDatabase.getDatabase(requireContext()).articleVisitDao().insertVisits(ArticleVisitHistoryItem.fromArticle(article))
}

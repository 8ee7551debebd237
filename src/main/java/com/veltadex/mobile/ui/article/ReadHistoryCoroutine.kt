package com.veltadex.mobile.ui.article

import entity.ArticleClickEntry
import com.veltadex.mobile.data.database.AppDatabase

/**
 * 记录文章的访问：已有记录则更新，否则新建一条
 */
internal suspend fun ArticleDetailFragment.readHistoryCoroutine(articleId: Int) {
    val visitDao = AppDatabase.getDatabase(requireContext()).articleVisitDao()
    // Only the first matching record is used; without one, a new entry is created with the current
    // time.
    val entry =
        visitDao.findByIds(listOf(articleId)).firstOrNull()
            ?: ArticleClickEntry(articleId, System.currentTimeMillis(), 0)
    entry.markVisited()
    visitDao.save(entry)
}

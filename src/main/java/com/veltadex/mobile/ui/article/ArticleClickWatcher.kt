/*
 * Marks articles as read from stored click history and saves new clicks through the click-history
 * DAO. observeArticles keeps a LiveData of the shown ids' history in currentStates with the
 * supplied observer attached. mapArticleClickState and onArticleClicked read its latest value, and
 * stopObserving detaches the observer but keeps that value.
 */
package com.veltadex.mobile.ui.article

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.veltadex.mobile.data.database.AppDatabase
import com.veltadex.mobile.data.database.entity.ArticleClickHistory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.model.Article

class ArticleClickWatcher(
    val database: AppDatabase,
    private val scope: CoroutineScope,
    private val observer: Observer<List<ArticleClickHistory>>
) {

    private var currentStates: LiveData<List<ArticleClickHistory>>? = null

    fun mapArticleClickState(
        articles: List<Article>,
        states: List<ArticleClickHistory>? = null
    ): List<Article> {
        // Sources are tried in order: the passed states, then the latest observed value, then a
        // database query that blocks the calling thread until it returns.
        var newStates =
            states ?: currentStates?.value ?: runBlocking {
                database.clickHistoryDao().getClickHistory(articles.map { it.id })
            }
        return ArrayList<Article>(articles.size).apply {
            articles.onEach { article ->
                if (newStates.indexOfFirst { it.id == article.id } != -1) {
                    article.userStates.hasRead = true
                }
                add(article)
            }
        }
    }

    fun observeArticles(articles: List<Article>) {
        database.clickHistoryDao().observeClickHistory(
            articles.map { it.id }
        ).also {
            if (it != currentStates) {
                currentStates?.removeObserver(observer)
                currentStates = it
                it.observeForever(observer)
            }
        }
    }

    fun onArticleClicked(article: Article) {
        var clickEntry = currentStates?.value?.find { it.id == article.id }
            ?: ArticleClickHistory(article.id, System.currentTimeMillis(), 0)
        clickEntry = clickEntry.apply {
            this.update()
        }
        scope.launch {
            database.clickHistoryDao().insertClicks(clickEntry)
        }
    }

    fun stopObserving() {
        currentStates?.removeObserver(observer)
    }
}

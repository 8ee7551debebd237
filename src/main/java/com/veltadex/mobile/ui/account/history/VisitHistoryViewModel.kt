package com.veltadex.mobile.ui.account.history

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import androidx.paging.toLiveData
import app.history.dao.ArticleVisitDao
import app.model.ContributeType
import com.veltadex.mobile.core.api.ApiAndroidViewModel
import com.veltadex.mobile.data.database.AppDatabase
import com.veltadex.mobile.data.database.entity.ArticleVisitHistoryItem
import com.veltadex.mobile.ui.model.Article
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VisitHistoryViewModel(application: Application) : ApiAndroidViewModel(application) {

    private val database by lazy { AppDatabase.getDatabase(getApplication()) }

    private val historyDao: ArticleVisitDao by lazy { database.articleVisitDao() }

    /**
     * One LiveData is cached per type, so repeated calls (for example, after the view is
     * recreated) reuse the same paged stream instead of building a new query.
     */
    private val paginations = mutableMapOf<ContributeType, LiveData<PagedList<ArticleVisitHistoryItem>>>()

    fun getLiveData(type: ContributeType): LiveData<PagedList<ArticleVisitHistoryItem>> {
        return paginations.getOrPut(type) {
            // The type's ordinal is the filter key passed to the DAO. Pages load 20 rows at a
            // time.
            historyDao.getVisitsByType(type.ordinal).toLiveData(pageSize = 20)
        }
    }

    fun clearHistory() {
        // The DAO write runs on the IO dispatcher. It lives in viewModelScope, so it is cancelled
        // once the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            historyDao.deleteAllVisits()
        }
    }

    fun removeHistory(article: Article) {
        viewModelScope.launch(Dispatchers.IO) {
            historyDao.deleteVisit(article.id)
        }
    }

}

/*
 * Combines search and tag callbacks with result-detail navigation, video-list expansion and
 * disclaimer dismissal for the search result rows.
 */
package com.veltadex.mobile.ui.search

import com.veltadex.mobile.ui.model.ArticleTagContract
import com.veltadex.mobile.ui.model.SearchContract
import com.veltadex.mobile.ui.model.SearchViewItem

interface SearchAdapterContract : SearchContract, ArticleTagContract {
    fun toResultDetail(result: SearchViewItem)
    fun expandVideoList()
    fun closeDisclaimer()
}

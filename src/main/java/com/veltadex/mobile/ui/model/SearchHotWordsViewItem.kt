/*
 * Search list row of hot words; fromApi uses the response's recommendation list directly as the
 * row data.
 */
package com.veltadex.mobile.ui.model

import com.veltadex.mobile.api.model.SearchWordsResponse

data class SearchHotWordsViewItem(val data: List<String>) : SearchViewItem {
    companion object {
        fun fromApi(item: SearchWordsResponse) =
            SearchHotWordsViewItem(item.recommendation)
    }
}

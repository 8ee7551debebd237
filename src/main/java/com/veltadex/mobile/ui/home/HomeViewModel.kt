/*
 * Holds home screen state: the search hint text derived from the latest search result, and the top
 * inset cached across view recreation.
 */
package com.veltadex.mobile.ui.home

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import app.repository.SearchRepository
import app.util.misc.displayWidth
import com.veltadex.mobile.R
import com.veltadex.mobile.core.api.ApiAndroidViewModel

class HomeViewModel constructor(application: Application) : ApiAndroidViewModel(application) {

    /**
     * A default keyword with display width above 8 is shown alone. Otherwise the hint prefix is
     * prepended, so width 5 gives prefix plus keyword.
     */
    val searchKeyword: LiveData<String> = Transformations.map(SearchRepository.latestResult) { searchResult ->
        if (searchResult.default.displayWidth() > 8) {
            searchResult.default
        } else {
            getApplication<Application>().getString(R.string.search_hint_prefix) + searchResult.default
        }
    }

    /**
     * Null until a positive inset is measured.
     */
    var insetTop: Int? = null
}

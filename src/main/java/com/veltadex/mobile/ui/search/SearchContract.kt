/*
 * Declares the callbacks search rows use to open a result, expand the video list and close the
 * disclaimer.
 */
package com.veltadex.mobile.ui.search

import app.model.SearchItem
import app.model.SearchListener
import app.model.TagClickListener

interface SearchContract : SearchListener, TagClickListener {

    fun toResultDetail(item: SearchItem)

    fun expandVideoList()

    fun closeDisclaimer()
}

/*
 * Gathers every callback the discover list needs, including vote and quiz navigation, and is
 * handed to its holders and bindings.
 */
package com.veltadex.mobile.ui.discover

import com.veltadex.mobile.ui.timeline.AnthologyContract
import app.model.ArticleListener2
import app.model.ContentItem
import app.model.SourceSubscribeListener
import app.model.TagClickListener

interface DiscoverContract :
    ArticleListener2,
    SourceSubscribeListener,
    TagClickListener,
    AnthologyContract,
    ContentItem {

    fun toVoteList()

    fun toQuiz()
    fun loadAllSources()
}

/*
 * Anthology click callbacks plus one for an article tapped inside an anthology.
 */
package com.veltadex.mobile.ui.timeline

import app.model.AnthologyClickListener
import app.model.Article
import app.model.TimelineAnthology

interface AnthologyContract : AnthologyClickListener {

    fun onAnthologyArticleClicked(anthology: TimelineAnthology, article: Article)

}

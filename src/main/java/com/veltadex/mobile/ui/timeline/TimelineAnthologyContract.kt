/*
 * Adds a callback for a tap on one article inside a timeline anthology to the shared anthology
 * contract.
 */
package com.veltadex.mobile.ui.timeline

import com.veltadex.mobile.ui.model.AnthologyContract
import com.veltadex.mobile.ui.model.Article
import com.veltadex.mobile.ui.model.TimelineAnthology

interface TimelineAnthologyContract : AnthologyContract {
  fun onAnthologyArticleClicked(anthology: TimelineAnthology, article: Article)
}

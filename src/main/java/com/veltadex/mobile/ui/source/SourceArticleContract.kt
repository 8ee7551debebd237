/*
 * Combines three listener interfaces into one callback type for the source list.
 */
package com.veltadex.mobile.ui.source

import app.model.ArticleListener2
import app.model.SearchView
import app.model.SourceSubscribeListener

interface SourceArticleContract : ArticleListener2, SourceSubscribeListener, SearchView

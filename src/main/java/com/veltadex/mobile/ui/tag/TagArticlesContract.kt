/*
 * Combines the article, ad-click and search callbacks into one contract for the adapter's holders.
 */
package com.veltadex.mobile.ui.tag

import app.model.AdClickListener
import app.model.ArticleListener2
import app.model.SearchView

interface TagArticlesContract : ArticleListener2, AdClickListener, SearchView

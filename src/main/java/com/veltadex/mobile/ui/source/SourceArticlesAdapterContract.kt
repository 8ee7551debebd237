/*
 * Joins the article, source and related-search contracts into one type that SourceArticlesAdapter
 * casts to each of them. The two overrides pass each call to one named parent's default body, so
 * that parent's behaviour is the one used.
 */
package com.veltadex.mobile.ui.source

import com.veltadex.mobile.ui.model.Article
import com.veltadex.mobile.ui.model.ArticleContract
import com.veltadex.mobile.ui.model.ArticleSourceContract
import com.veltadex.mobile.ui.model.RelatedSearchContract
import com.veltadex.mobile.ui.model.Source

interface SourceArticlesAdapterContract : ArticleContract, ArticleSourceContract, RelatedSearchContract {
    override fun changeSourceSubscribeState(source: Source, subscribeState: Boolean) {
        super<ArticleSourceContract>.changeSourceSubscribeState(source, subscribeState)
    }

    override fun onArticleCollectStateChanged(article: Article, collected: Boolean) {
        super<ArticleContract>.onArticleCollectStateChanged(article, collected)
    }
}

/*
 * Merges the article, ad and related-search contracts into one interface that implementers satisfy
 * at once.
 */
package com.veltadex.mobile.ui.tag

import com.veltadex.mobile.ui.model.AdContract
import com.veltadex.mobile.ui.model.Article
import com.veltadex.mobile.ui.model.ArticleContract
import com.veltadex.mobile.ui.model.RelatedSearchContract

interface TagArticleContract : ArticleContract, AdContract, RelatedSearchContract {

    // Collect state
    override fun onArticleCollectStateChanged(article: Article, isAdd: Boolean) {
        // Runs ArticleContract's own default body, and the qualified super names which supertype
        // supplies it.
        super<ArticleContract>.onArticleCollectStateChanged(article, isAdd)
    }

}

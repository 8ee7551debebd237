/*
 * Gathers twelve view-level contracts into one interface, so a single implementer can serve as the
 * callback for every article detail item type, including content, opinions, videos, tags, sources,
 * ads, comments, votes, related searches and anthologies.
 */
package com.veltadex.mobile.ui.article

import com.veltadex.mobile.ui.model.AdContract
import com.veltadex.mobile.ui.model.AnthologyContract
import com.veltadex.mobile.ui.model.Article
import com.veltadex.mobile.ui.model.ArticleAttitudeContract
import com.veltadex.mobile.ui.model.ArticleContentContract
import com.veltadex.mobile.ui.model.ArticleContract
import com.veltadex.mobile.ui.model.ArticleOpinionContract
import com.veltadex.mobile.ui.model.ArticleSourceContract
import com.veltadex.mobile.ui.model.ArticleTagContract
import com.veltadex.mobile.ui.model.ArticleVideoContract
import com.veltadex.mobile.ui.model.Choice
import com.veltadex.mobile.ui.model.CommentContract
import com.veltadex.mobile.ui.model.RelatedSearchContract
import com.veltadex.mobile.ui.model.Source
import com.veltadex.mobile.ui.model.Vote
import com.veltadex.mobile.ui.model.VoteContract

/**
 * Declares no members of its own; every method an implementer must supply comes from the inherited
 * contracts.
 */
interface ArticleDetailAdapterContract : ArticleContentContract,
    ArticleOpinionContract,
    ArticleVideoContract,
    ArticleTagContract,
    ArticleSourceContract,
    ArticleContract,
    ArticleAttitudeContract,
    AdContract,
    CommentContract,
    VoteContract,
    RelatedSearchContract,
    AnthologyContract

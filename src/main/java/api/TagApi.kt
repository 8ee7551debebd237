/*
 * Reads tags, each returned as an AccountSummary, singly by id or as a paged list per article.
 */
package api

import app.model2.AccountSummary
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Tags: one tag, and the tags of an article.
 */
interface TagApi {
    @GET("tag/{tag_id}")
    fun getTag(@Header("Authorization") authorization: String?, @Path("tag_id") tagId: Int?): Single<AccountSummary>

    /**
     * Pages the article's tags by page and limit; null paging values are dropped from the query.
     */
    @GET("article/{article_id}/tags")
    fun getArticleTags(
        @Header("Authorization") authorization: String?,
        @Path("article_id") articleId: Int?,
        @Query("page") page: Int?,
        @Query("limit") limit: Int?
    ): Single<List<AccountSummary>>
}

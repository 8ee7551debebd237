/*
 * Retrofit turns each annotated method into one HTTP request whose parsed body arrives as the one
 * value of an RxJava Single, or as an error when the request fails or the response is not 2xx. A
 * null Authorization value leaves the header out, a null query argument drops that parameter, and
 * a null path argument makes Retrofit fail the call before sending it. The article id goes into
 * the article_id path segment of most calls, tying an article to its replies, poster,
 * recommendations, activities and attitudes.
 */
package api

import app.model2.ActivitySummary
import app.model2.Article3
import app.model2.ArticlePoster
import app.model2.ArticleSummary
import app.model2.AttitudeRequest
import app.model2.DeviceProgress
import app.model2.OkResponse
import app.model2.RecommendedItem
import app.model2.Reply
import app.model2.ReplyBrief
import app.model2.ReplyRequest
import app.model2.ResourceFile
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Articles, their replies, views and attitudes for the app stack (paths as in the legacy
 * com.veltadex.mobile.api.api.ArticleApi, which returns the legacy models). Feeds page by the
 * lt_date cursor, replies by page and previous_id.
 */
interface ArticleApi {
    /**
     * The channel argument fills page_type, and minimal goes out as the text true or false unless
     * it is null.
     */
    @GET("articles")
    fun getArticles(
        @Header("Authorization") authorization: String?,
        @Query("limit") limit: Int?,
        @Query("lt_date") ltDate: String?,
        @Query("page_type") channel: String?,
        @Query("minimal") minimal: Boolean?
    ): Single<List<ArticleSummary>>

    /**
     * Shares its name with the feed call but takes seven arguments and yields the replies of one
     * article; Kotlin picks the overload by argument count and types, so positional nulls must
     * follow this list's order.
     */
    @GET("article/{article_id}/replies")
    fun getArticles(
        @Header("Authorization") authorization: String?,
        @Path("article_id") articleId: Int?,
        @Query("page") page: Int?,
        @Query("limit") limit: Int?,
        @Query("previous_id") previousId: Int?,
        @Query("parent_id") parentId: Int?,
        @Query("sort") sort: String?
    ): Single<List<Reply>>

    /**
     * The ReplyRequest body is serialized by the Retrofit converter, and the server's short
     * ReplyBrief comes back.
     */
    @POST("article/{article_id}/replies")
    fun postComment(@Header("Authorization") authorization: String?, @Path("article_id") articleId: Int?, @Body body: ReplyRequest): Single<ReplyBrief>

    @GET("article/{article_id}")
    fun getArticle(@Header("Authorization") authorization: String?, @Path("article_id") articleId: Int?, @Query("device_id") deviceId: String?): Single<Article3>

    @GET("article/{article_id}/poster")
    fun getArticlePoster(@Header("Authorization") authorization: String?, @Path("article_id") articleId: Int?): Single<ArticlePoster>

    @GET("article/{article_id}/recommendations")
    fun getArticleRecommendations(
        @Header("Authorization") authorization: String?,
        @Path("article_id") articleId: Int?,
        @Query("page") page: Int?,
        @Query("limit") limit: Int?
    ): Single<List<RecommendedItem>>

    @GET("article/{article_id}/activities")
    fun getArticleActivities(
        @Header("Authorization") authorization: String?,
        @Path("article_id") articleId: Int?,
        @Query("page") page: Int?,
        @Query("limit") limit: Int?,
        @Query("activity_type") activityType: String?
    ): Single<List<ActivitySummary>>

    /**
     * Answers with a ResourceFile, the same type the attitude list in AttitudeApi returns.
     */
    @POST("article/{article_id}/attitudes")
    fun postArticleAttitude(@Header("Authorization") authorization: String?, @Path("article_id") articleId: Int?, @Body body: AttitudeRequest): Single<ResourceFile>

    /**
     * Records a view; the server answers 409 when this device has viewed the article before.
     */
    @POST("article/{article_id}/bookmarkers")
    fun postArticleView(@Header("Authorization") authorization: String?, @Path("article_id") articleId: Int?, @Body body: DeviceProgress): Single<DeviceProgress>

    /**
     * Source and tag feeds page by the lt_date cursor, unlike the column feed, which pages by page
     * number.
     */
    @GET("source/{source_id}/articles")
    fun getSourceArticles(
        @Header("Authorization") authorization: String?,
        @Path("source_id") sourceId: Int?,
        @Query("lt_date") ltDate: String?,
        @Query("limit") limit: Int?
    ): Single<List<ArticleSummary>>

    @GET("tag/{tag_id}/articles")
    fun getTagArticles(
        @Header("Authorization") authorization: String?,
        @Path("tag_id") tagId: Int?,
        @Query("lt_date") ltDate: String?,
        @Query("limit") limit: Int?
    ): Single<List<ArticleSummary>>

    @GET("column/{column_id}/articles")
    fun getColumnArticles(
        @Header("Authorization") authorization: String?,
        @Path("column_id") columnId: Int?,
        @Query("limit") limit: Int?,
        @Query("page") page: Int?
    ): Single<List<ArticleSummary>>

    /**
     * Same path and HTTP method as AdminApi.delete.
     */
    @DELETE("article/{article_id}")
    fun delete(@Header("Authorization") authorization: String?, @Path("article_id") articleId: Int?): Single<OkResponse>
}

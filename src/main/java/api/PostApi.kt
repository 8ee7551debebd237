/*
 * Reads and writes replies under an activity; each call is one HTTP request delivered as an RxJava
 * Single.
 */
package api

import app.model2.PostRequest
import app.model2.Reply2
import app.model2.ReplyDraft
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Replies under an activity (vote or topic).
 */
interface PostApi {
    /**
     * Takes the same filters as the article reply call but yields Reply2 items; every null filter
     * is dropped from the query.
     */
    @GET("activity/{activity_id}/replies")
    fun getPosts(
        @Header("Authorization") authorization: String?,
        @Path("activity_id") activityId: Int?,
        @Query("page") page: Int?,
        @Query("limit") limit: Int?,
        @Query("previous_id") previousId: Int?,
        @Query("parent_id") parentId: Int?,
        @Query("sort") sort: String?
    ): Single<List<Reply2>>

    /**
     * Sends the PostRequest as a new reply under the activity and emits the ReplyDraft the server
     * answers with.
     */
    @POST("activity/{activity_id}/replies")
    fun postArticle(@Header("Authorization") authorization: String?, @Path("activity_id") activityId: Int?, @Body body: PostRequest): Single<ReplyDraft>
}

package api

import app.model2.Post
import app.model2.Reply
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The group feed and the replies under a group post.
 */
interface RankApi {
    /**
     * sort is new, hot or recommend; hot pages by page, the others by the lt_date cursor. A null
     * group id asks for every group.
     */
    @GET("group-replies")
    fun getMixedItems(
        @Header("Authorization") authorization: String?,
        @Query("limit") limit: Int?,
        @Query("page") page: Int?,
        @Query("lt_date") ltDate: String?,
        @Query("sort") sort: String?,
        @Query("group_id") groupId: Int?
    ): Single<List<Post>>

    @GET("reply/{reply_id}/replies")
    fun getRankedArticles(
        @Header("Authorization") authorization: String?,
        @Path("reply_id") replyId: Int?,
        @Query("page") page: Int?,
        @Query("limit") limit: Int?,
        @Query("previous_id") previousId: Int?,
        @Query("parent_id") parentId: Int?,
        @Query("sort") sort: String?
    ): Single<List<Reply>>
}

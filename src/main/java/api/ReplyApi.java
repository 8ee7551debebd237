/*
 * Acts on one reply by its Integer id: reads it as Comment2, deletes it, or PUTs its like state.
 * Every call sends the Authorization header.
 */
package api;

import app.model2.Comment2;
import app.model2.LikeState;
import app.model2.OkResponse;
import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface ReplyApi {
    /**
     * Deletion returns only an OkResponse, not the removed reply.
     */
    @DELETE("reply/{reply_id}")
    Single<OkResponse> deleteReply(@Header("Authorization") String authorization, @Path("reply_id") Integer replyId);

    /**
     * 获取回复信息
     */
    @GET("reply/{reply_id}")
    Single<Comment2> getReply(@Header("Authorization") String authorization, @Path("reply_id") Integer replyId);

    /**
     * 更新回复点赞状态。
     */
    @PUT("reply/{reply_id}/like")
    Single<LikeState> likeReply(@Header("Authorization") String authorization, @Path("reply_id") Integer replyId, @Body LikeState body);
}

/*
 * Sets the like state of a viewpoint or an article with an authorized PUT. The request sends the
 * desired LikeState as the body and gets a LikeState back, so both directions use the same type.
 */
package api;

import app.model2.LikeState;
import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface LikeApi {
    /**
     * 更新观点点赞状态。
     */
    @PUT("viewpoint/{viewpoint_id}/like")
    Single<LikeState> likeViewpoint(@Header("Authorization") String authorization, @Path("viewpoint_id") Integer viewpointId, @Body LikeState body);

    /**
     * 更新点赞状态。
     */
    @PUT("article/{article_id}/like")
    Single<LikeState> likeArticle(@Header("Authorization") String authorization, @Path("article_id") Integer articleId, @Body LikeState body);

}

/*
 * Lists recommended videos as Article4 entries, paged by page and limit. video_id and
 * last_video_id are optional extra query values, omitted when null.
 */
package api;

import java.util.List;

import app.model2.Article4;
import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface RecommendVideoApi {
    /**
     * 获取推荐列表。
     */
    @GET("recommend/videos")
    Single<List<Article4>> listRecommendedVideos(@Header("Authorization") String authorization, @Query("page") Integer page, @Query("limit") Integer limit, @Query("video_id") Integer videoId, @Query("last_video_id") Integer lastVideoId);

}

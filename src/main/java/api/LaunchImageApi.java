/*
 * Lists launch images as FeedItem entries, paged by page and limit and filtered by position_type.
 * Null arguments are left out of the query.
 */
package api;

import java.util.List;

import app.model2.FeedItem;
import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface LaunchImageApi {
    @GET("launch-images")
    Single<List<FeedItem>> listLaunchImages(@Header("Authorization") String authorization, @Query("page") Integer page, @Query("limit") Integer limit, @Query("position_type") String positionType);
}

/*
 * Loads home-page feed slots by offset and limit, with first_request sent as a Boolean query flag.
 * Retrofit omits any argument that is null.
 */
package api;

import java.util.List;

import app.model2.FeedSlot;
import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface HomePageSettingsApi {
    /**
     * 获取首页设置列表。
     */
    @GET("home-page-settings")
    Single<List<FeedSlot>> listHomePageSettings(@Header("Authorization") String authorization, @Query("offset") Integer offset, @Query("limit") Integer limit, @Query("first_request") Boolean firstRequest);

}

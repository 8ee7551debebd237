/*
 * Fetches one ArticleContent from historical-today with an authorized GET, and a null tzSeconds
 * drops the tz_seconds parameter.
 */
package api;

import app.model2.ArticleContent;
import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface HistoricalTodayApi {
    @GET("historical-today")
    Single<ArticleContent> getHistoricalToday(@Header("Authorization") String authorization, @Query("tz_seconds") Integer tzSeconds);
}

/*
 * Reads a user's messages and unread counters, and marks the counters read. Every call takes uid
 * as a String path segment plus the Authorization header.
 */
package api;

import java.util.List;

import app.model2.Notice;
import app.model2.OkResponse;
import app.model2.UnreadStats;
import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MessageApi {
    /**
     * limit, lt_date and action_type are optional, and any that is null is omitted from the query.
     */
    @GET("user/{uid}/messages")
    Single<List<Notice>> listMessages(@Header("Authorization") String authorization, @Path("uid") String uid, @Query("lt_date") String ltDate, @Query("limit") Integer limit, @Query("action_type") String actionType);

    /**
     * Uses the same path as getUnreadStats, and only the HTTP method separates marking read from
     * reading.
     */
    @POST("user/{uid}/messages/unread-stats")
    Single<OkResponse> markUnreadStatsRead(@Header("Authorization") String authorization, @Path("uid") String uid);

    @GET("user/{uid}/messages/unread-stats")
    Single<UnreadStats> getUnreadStats(@Header("Authorization") String authorization, @Path("uid") String uid);
}

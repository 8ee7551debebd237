/*
 * Subscribes to, unsubscribes from and lists targets; subscribe and unsubscribe share one path and
 * differ only by HTTP method.
 */
package api

import app.model2.Notification
import app.model2.OkResponse
import io.reactivex.Single
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Subscriptions of the user to sources (target type "source").
 */
interface SubscribeApi {
    /**
     * The target id is a String here, while other endpoints take source ids as Int; a null type or
     * id fails the call before sending.
     */
    @PUT("subscriptions/{target_type}/{target_id}")
    fun subscribe(@Header("Authorization") authorization: String?, @Path("target_type") targetType: String?, @Path("target_id") targetId: String?): Single<OkResponse>

    @DELETE("subscriptions/{target_type}/{target_id}")
    fun unsubscribe(@Header("Authorization") authorization: String?, @Path("target_type") targetType: String?, @Path("target_id") targetId: String?): Single<OkResponse>

    /**
     * Pages by the lt_date cursor and filters by target_type, returning each subscription as a
     * Notification.
     */
    @GET("subscriptions")
    fun getSubscriptions(
        @Header("Authorization") authorization: String?,
        @Query("limit") limit: Int?,
        @Query("lt_date") ltDate: String?,
        @Query("target_type") targetType: String?
    ): Single<List<Notification>>
}

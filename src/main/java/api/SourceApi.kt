package api

import app.model2.SourceChannel
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

/**
 * One source (channel) with its counts and subscription state.
 */
interface SourceApi {
    @GET("source/{source_id}")
    fun getSourceDetail(@Header("Authorization") authorization: String?, @Path("source_id") sourceId: Int?): Single<SourceChannel>
}

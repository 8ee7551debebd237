/*
 * Pages through the attitude set with page and limit; each attitude arrives as a ResourceFile, the
 * type postArticleAttitude also returns.
 */
package api

import app.model2.ResourceFile
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

/**
 * The attitude (reaction) set shown under articles.
 */
interface AttitudeApi {
    @GET("attitudes")
    fun getAttitudes(@Header("Authorization") authorization: String?, @Query("page") page: Int?, @Query("limit") limit: Int?): Single<List<ResourceFile>>
}

package api

import app.model2.OkResponse
import app.model2.SearchParams
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Reports which search result was opened (search statistics).
 */
interface SearchRequestApi {
    @POST("search-merged/statistics")
    fun send(@Header("Authorization") authorization: String?, @Body request: SearchParams): Single<OkResponse>
}

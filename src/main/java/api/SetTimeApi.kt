package api

import app.model2.SetTimeInfo
import io.reactivex.Single
import retrofit2.http.GET

/**
 * Version of the user agreement; a newer one shows the consent screen again.
 */
interface SetTimeApi {
    @GET("app_doc_info/version")
    fun getSetTime(): Single<SetTimeInfo>
}

package api

import app.model2.BlackingBody
import app.model2.OkResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Blocks or unblocks a user for the signed-in user.
 */
interface BlockingApi {
    @PUT("user/{uid}/blacking")
    fun blacking(@Header("Authorization") token: String?, @Path("uid") id: String?, @Body body: BlackingBody): Single<OkResponse>
}

package api

import app.model2.OkResponse
import io.reactivex.Single
import retrofit2.http.DELETE
import retrofit2.http.Header
import retrofit2.http.Path

/**
 * Editor-only calls; the article screen offers them only in dev builds.
 */
interface AdminApi {
    @DELETE("article/{article_id}")
    fun delete(@Header("Authorization") authorization: String?, @Path("article_id") articleId: Int?): Single<OkResponse>
}

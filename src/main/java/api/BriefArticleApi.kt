package api

import app.model2.ArticleDetail
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

/**
 * Short news, newest first, paged by the lt_date cursor.
 */
interface BriefArticleApi {
    @GET("brief-articles")
    fun getBriefArticles(@Header("Authorization") authorization: String?, @Query("limit") limit: Int?, @Query("lt_date") ltDate: String?): Single<List<ArticleDetail>>
}

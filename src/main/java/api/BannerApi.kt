/*
 * Fetches one page of slide shows for a position_type as LinkedItem values; a null page, limit or
 * position type drops that query parameter.
 */
package api

import app.model2.LinkedItem
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

/**
 * Slide shows (banners) of the home and discovery pages.
 */
interface BannerApi {
    @GET("slide-shows")
    fun listBanners(
        @Header("Authorization") authorization: String?,
        @Query("page") page: Int?,
        @Query("limit") limit: Int?,
        @Query("position_type") positionType: String?
    ): Single<List<LinkedItem>>
}

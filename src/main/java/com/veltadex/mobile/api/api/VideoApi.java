package com.veltadex.mobile.api.api;

import com.veltadex.mobile.api.model.ArticleVideoItem;

import io.reactivex.Single;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * Retrofit interface for recommended videos. Each call comes in two forms. The plain form yields
 * only the body and fails the Single on a non-2xx status. The WithResponse form succeeds with the
 * Response for any status, so status and headers can be read. A null header or Integer query
 * argument is left out of the request.
 */
public interface VideoApi {
    /**
     * 返回推荐视频列表
     *
     * @param authorization (可选)Authorization Bearer Token
     * @param page          (可选)分页页数
     * @param limit         (可选)分页返回数量
     * @param videoId       (可选)视频Id
     * @param lastVideoId   (可选)最后的视频Id
     */
    @GET("recommend/videos")
    Single<List<ArticleVideoItem>>
    getRecommendVideos(
            @Header("Authorization")
                    String authorization,
            @Query("page")
                    Integer page,
            @Query("limit")
                    Integer limit,
            @Query("video_id")
                    Integer videoId,
            @Query("last_video_id")
                    Integer lastVideoId);

    /**
     * 返回推荐视频列表
     *
     * @param authorization (可选)Authorization Bearer Token
     * @param page          (可选)分页页数
     * @param limit         (可选)分页返回数量
     * @param videoId       (可选)视频Id
     * @param lastVideoId   (可选)最后的视频Id
     */
    @GET("recommend/videos")
    Single<Response<List<ArticleVideoItem>>>
    getRecommendVideosWithResponse(
            @Header("Authorization")
                    String authorization,
            @Query("page")
                    Integer page,
            @Query("limit")
                    Integer limit,
            @Query("video_id")
                    Integer videoId,
            @Query("last_video_id")
                    Integer lastVideoId);


}

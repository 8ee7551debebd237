package com.veltadex.mobile.api.api;

import com.veltadex.mobile.api.model.ViewpointItem;

import io.reactivex.Single;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Each call comes in the same two forms. articleId fills the path segment and must not be null,
 * because Retrofit rejects a null path value. A null authorization, page or limit is simply left
 * out of the request.
 */
public interface ViewpointApi {
    /**
     * 文章观点
     *
     * @param authorization (可选)Authorization Bearer Token
     * @param articleId     文章id
     * @param page          (可选)分页页数
     * @param limit         (可选)分页返回数量
     */
    @GET("article/{article_id}/viewpoints")
    Single<List<ViewpointItem>>
    getArticleViewpoints(
            @Header("Authorization")
                    String authorization,
            @Path("article_id")
                    Integer articleId,
            @Query("page")
                    Integer page,
            @Query("limit")
                    Integer limit);

    /**
     * 文章观点
     *
     * @param authorization (可选)Authorization Bearer Token
     * @param articleId     文章id
     * @param page          (可选)分页页数
     * @param limit         (可选)分页返回数量
     */
    @GET("article/{article_id}/viewpoints")
    Single<Response<List<ViewpointItem>>>
    getArticleViewpointsWithResponse(
            @Header("Authorization")
                    String authorization,
            @Path("article_id")
                    Integer articleId,
            @Query("page")
                    Integer page,
            @Query("limit")
                    Integer limit);


}

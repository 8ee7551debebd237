/*
 * Declares Retrofit endpoints that list columns with their articles and fetch one column by id,
 * each also in a WithResponse form.
 */
package com.veltadex.mobile.api.api;

import com.veltadex.mobile.api.model.ColumnAndArticleItem;
import com.veltadex.mobile.api.model.ColumnItem;

import io.reactivex.Single;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit api interface
 */
public interface ColumnApi {

    /**
     * Pages by offset and limit rather than by page, so offset 20, limit 10 and a null tabPosition
     * request columns?offset=20&limit=10.
     */
    @GET("columns")
    Single<List<ColumnAndArticleItem>> getColumns(@Header("Authorization") String authorization, @Query("offset") Integer offset, @Query("limit") Integer limit, @Query("tab_position") String tabPosition);

    /**
     * A null columnId throws IllegalArgumentException while the call is built.
     */
    @GET("column/{column_id}")
    Single<ColumnItem> getColumn(@Header("Authorization") String authorization, @Path("column_id") Integer columnId);

    @GET("columns")
    Single<Response<List<ColumnAndArticleItem>>> getColumnsWithResponse(@Header("Authorization") String authorization, @Query("offset") Integer offset, @Query("limit") Integer limit, @Query("tab_position") String tabPosition);

    @GET("column/{column_id}")
    Single<Response<ColumnItem>> getColumnWithResponse(@Header("Authorization") String authorization, @Path("column_id") Integer columnId);

}

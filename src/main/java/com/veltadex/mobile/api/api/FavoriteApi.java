/*
 * Declares the Retrofit endpoint that lists favorites, paged by limit and previous_id, in plain
 * and WithResponse form.
 */
package com.veltadex.mobile.api.api;

import com.veltadex.mobile.api.model.FavoritesItemResponse;

import io.reactivex.Single;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * Retrofit api interface
 */
public interface FavoriteApi {

    /**
     * loadObj is written with toString, so true gives load_obj=true, and a null objType or loadObj
     * is omitted from the query.
     */
    @GET("favorites")
    Single<List<FavoritesItemResponse>> getFavorites(@Header("Authorization") String authorization, @Query("limit") Integer limit, @Query("previous_id") Integer previousId, @Query("obj_type") String objType, @Query("load_obj") Boolean loadObj);

    @GET("favorites")
    Single<Response<List<FavoritesItemResponse>>> getFavoritesWithResponse(@Header("Authorization") String authorization, @Query("limit") Integer limit, @Query("previous_id") Integer previousId, @Query("obj_type") String objType, @Query("load_obj") Boolean loadObj);

}

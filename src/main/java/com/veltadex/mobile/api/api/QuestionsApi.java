/*
 * Reads question banks through Retrofit: a paged list from questions-banks and a single bank by id
 * from questions-banks/{bank_id}, each with a second form that emits the raw Response.
 */
package com.veltadex.mobile.api.api;

import com.veltadex.mobile.api.model.QuestionsBanksItem;
import com.veltadex.mobile.api.model.QuestionsBanksItems;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface QuestionsApi {
    /**
     * page and limit become query parameters, and passing null for either leaves it off the URL.
     */
    @GET("questions-banks")
    Single<QuestionsBanksItems> getQuestionsBanks(
        @Header("Authorization") String authorization,
        @Query("page") Integer page,
        @Query("limit") Integer limit
    );

    /**
     * bankId is a required path value; a null throws before the request is built.
     */
    @GET("questions-banks/{bank_id}")
    Single<QuestionsBanksItem> getQuestionsBanksBankId(
        @Header("Authorization") String authorization,
        @Path("bank_id") Integer bankId
    );

    @GET("questions-banks/{bank_id}")
    Single<Response<QuestionsBanksItem>> getQuestionsBanksBankIdWithResponse(
        @Header("Authorization") String authorization,
        @Path("bank_id") Integer bankId
    );

    @GET("questions-banks")
    Single<Response<QuestionsBanksItems>> getQuestionsBanksWithResponse(
        @Header("Authorization") String authorization,
        @Query("page") Integer page,
        @Query("limit") Integer limit
    );
}

/*
 * Reports search statistics through Retrofit POSTs, with one endpoint for plain search
 * (search/statistics) and one for merged search (search-merged/statistics). Each endpoint has its
 * own request model, so the compiler keeps the two bodies from being swapped.
 */
package com.veltadex.mobile.api.api;

import com.veltadex.mobile.api.model.SearchMergedStatisticRequest;
import com.veltadex.mobile.api.model.SearchStatisticRequest;
import com.veltadex.mobile.api.model.Success;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface SearchStatisticsApi {
    /**
     * Emits only the Success body; a non-2xx status arrives as an error that a fire-and-forget
     * caller still has to consume in onError.
     */
    @POST("search-merged/statistics")
    Single<Success> postSearchMergedStatistics(
        @Header("Authorization") String authorization,
        @Body SearchMergedStatisticRequest body
    );

    @POST("search-merged/statistics")
    Single<Response<Success>> postSearchMergedStatisticsWithResponse(
        @Header("Authorization") String authorization,
        @Body SearchMergedStatisticRequest body
    );

    @POST("search/statistics")
    Single<Success> postSearchStatistics(
        @Header("Authorization") String authorization,
        @Body SearchStatisticRequest body
    );

    @POST("search/statistics")
    Single<Response<Success>> postSearchStatisticsWithResponse(
        @Header("Authorization") String authorization,
        @Body SearchStatisticRequest body
    );
}

/*
 * Covers papers through Retrofit: POST papers creates one from a PapersRequestsItem, GET reads a
 * paper or its question list by id, and POST papers/{paper_id}/answers submits a list of answers.
 * Every method takes the Authorization header value, which Retrofit omits from the request when it
 * is null.
 */
package com.veltadex.mobile.api.api;

import com.veltadex.mobile.api.model.AnswersRequestsItem;
import com.veltadex.mobile.api.model.AnswersResponsesItem;
import com.veltadex.mobile.api.model.PapersItem;
import com.veltadex.mobile.api.model.PapersQuestionsItem;
import com.veltadex.mobile.api.model.PapersRequestsItem;

import io.reactivex.Single;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PapersApi {
    /**
     * paperId is a path value, so a null makes Retrofit throw instead of building the URL.
     */
    @GET("papers/{paper_id}")
    Single<PapersItem> getPapers(
        @Header("Authorization") String authorization,
        @Path("paper_id") Integer paperId
    );

    @GET("papers/{paper_id}/questions")
    Single<List<PapersQuestionsItem>> getPapersQuestions(
        @Header("Authorization") String authorization,
        @Path("paper_id") Integer paperId
    );

    @GET("papers/{paper_id}/questions")
    Single<Response<List<PapersQuestionsItem>>> getPapersQuestionsWithResponse(
        @Header("Authorization") String authorization,
        @Path("paper_id") Integer paperId
    );

    @GET("papers/{paper_id}")
    Single<Response<PapersItem>> getPapersWithResponse(
        @Header("Authorization") String authorization,
        @Path("paper_id") Integer paperId
    );

    @POST("papers")
    Single<PapersItem> postPapers(
        @Header("Authorization") String authorization,
        @Body PapersRequestsItem body
    );

    /**
     * closed is written into the query as true or false and is omitted when null; the answers list
     * becomes the request body through the configured converter, so the list itself must not be
     * null.
     */
    @POST("papers/{paper_id}/answers")
    Single<AnswersResponsesItem> postPapersAnswers(
        @Header("Authorization") String authorization,
        @Path("paper_id") Integer paperId,
        @Query("closed") Boolean closed,
        @Body List<AnswersRequestsItem> body
    );

    /**
     * Unlike postPapersAnswers, an HTTP error status arrives here as an ordinary Response rather
     * than as an error signal; only transport failures error this Single.
     */
    @POST("papers/{paper_id}/answers")
    Single<Response<AnswersResponsesItem>> postPapersAnswersWithResponse(
        @Header("Authorization") String authorization,
        @Path("paper_id") Integer paperId,
        @Query("closed") Boolean closed,
        @Body List<AnswersRequestsItem> body
    );

    @POST("papers")
    Single<Response<PapersItem>> postPapersWithResponse(
        @Header("Authorization") String authorization,
        @Body PapersRequestsItem body
    );
}

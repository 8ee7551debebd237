/*
 * Declares, for Retrofit, the call that submits choices for one vote with a PUT and returns a
 * VoteItem. Both methods hit the same path: one yields only the parsed body, the other the full
 * Response with status and headers.
 */
package com.veltadex.mobile.api.api;

import com.veltadex.mobile.api.model.VoteItem;
import com.veltadex.mobile.api.model.VoteOptionsChoicesRequest;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * The vote_id goes into the path and the request object becomes the JSON body. Unlike the
 * neighbouring APIs, the Authorization header here is not marked optional.
 */
public interface VoteApi {
    /**
     * 选择投票选项
     *
     * @param authorization           Authorization Bearer Token
     * @param voteId                  投票ID
     */
    @PUT("vote/{vote_id}/options/choices")
    Single<VoteItem>
    putVoteOptionsChoices(
            @Header("Authorization")
                    String authorization,
            @Path("vote_id")
                    String voteId,
            @Body
                    VoteOptionsChoicesRequest voteOptionsChoicesModel);

    /**
     * 选择投票选项
     *
     * @param authorization           Authorization Bearer Token
     * @param voteId                  投票ID
     */
    @PUT("vote/{vote_id}/options/choices")
    Single<Response<VoteItem>>
    putVoteOptionsChoicesWithResponse(
            @Header("Authorization")
                    String authorization,
            @Path("vote_id")
                    String voteId,
            @Body
                    VoteOptionsChoicesRequest voteOptionsChoicesModel);


}

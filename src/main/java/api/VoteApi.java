/*
 * Submits the caller's choices for one vote with an authorized PUT and receives the updated Vote.
 * voteId is a String path segment.
 */
package api;

import app.model2.ChoiceRequest;
import app.model2.Vote;
import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface VoteApi {
    @PUT("vote/{vote_id}/options/choices")
    Single<Vote> updateVoteChoices(@Header("Authorization") String authorization, @Path("vote_id") String voteId, @Body ChoiceRequest body);

}

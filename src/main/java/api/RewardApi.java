package api;

import java.util.List;

import app.model2.AnswerRequest;
import app.model2.OkResponse;
import app.model2.PointsInfo;
import app.model2.RelatedIdRequest;
import app.model2.SignInResult;
import app.model2.Task;
import app.model2.TaskReward;
import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface RewardApi {
    /**
     * A null uid throws, while a null authorization only drops the header.
     */
    @GET("user/{uid}/reward/points")
    Single<PointsInfo> getRewardPoints(@Header("Authorization") String authorization, @Path("uid") String uid);

    /**
     * The daily quests with today's progress.
     */
    @GET("user/{uid}/reward/tasks")
    Single<List<Task>> listTasks(@Header("Authorization") String authorization, @Path("uid") String uid);

    /**
     * Marks the start of a timed quest (reading, watching).
     */
    @POST("user/{uid}/reward/tasks/{identifier}/start")
    Single<OkResponse> startTask(@Header("Authorization") String authorization, @Path("uid") String uid, @Path("identifier") String identifier, @Body RelatedIdRequest body);

    @POST("user/{uid}/reward/tasks/{identifier}/complete")
    Single<TaskReward> completeTask(@Header("Authorization") String authorization, @Path("uid") String uid, @Path("identifier") String identifier, @Body RelatedIdRequest body);

    /**
     * Today's sign-in question and this week's sign-in strip.
     */
    @GET("user/{uid}/reward/sign-in")
    Single<SignInResult> getSignIn(@Header("Authorization") String authorization, @Path("uid") String uid);

    /**
     * Answers today's sign-in question; the server checks the answer and returns the updated sign-in.
     */
    @POST("user/{uid}/reward/sign-in/answers")
    Single<SignInResult> postSignInAnswer(@Header("Authorization") String authorization, @Path("uid") String uid, @Body AnswerRequest body);
}

package api;

import app.model2.PointsInfo;
import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

public interface RewardApi {
    /**
     * A null uid throws, while a null authorization only drops the header.
     */
    @GET("user/{uid}/reward/points")
    Single<PointsInfo> getRewardPoints(@Header("Authorization") String authorization, @Path("uid") String uid);
}

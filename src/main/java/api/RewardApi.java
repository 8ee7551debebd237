package api;

import app.model2.PointsInfo;
import hc.u_2;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

public interface RewardApi {
    /**
     * A null uid throws, while a null authorization only drops the header.
     */
    @GET("user/{uid}/reward/points")
    u_2<PointsInfo> getRewardPoints(@Header("Authorization") String authorization, @Path("uid") String uid);
}

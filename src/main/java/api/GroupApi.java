package api;

import java.util.List;

import app.model2.Group2;
import hc.u_2;
import retrofit2.http.GET;
import retrofit2.http.Header;

/**
 * Takes only the header. A null value omits the header instead of failing.
 */
public interface GroupApi {
    /**
     * 获取组列表。
     */
    @GET("groups")
    u_2<List<Group2>> listGroups(@Header("Authorization") String authorization);

}

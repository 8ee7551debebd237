package api;

import java.util.List;

import app.model2.Group2;
import io.reactivex.Single;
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
    Single<List<Group2>> listGroups(@Header("Authorization") String authorization);

}

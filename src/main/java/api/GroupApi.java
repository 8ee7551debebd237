package api;

import java.util.List;

import app.model2.Group2;
import app.model2.ReplyBrief;
import app.model2.ReplyRequest;
import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Takes only the header. A null value omits the header instead of failing.
 */
public interface GroupApi {
    /**
     * 获取组列表。
     */
    @GET("groups")
    Single<List<Group2>> listGroups(@Header("Authorization") String authorization);

    /**
     * A new group post, or a reply in a group thread (with parent_id / related_id).
     */
    @POST("group-replies")
    Single<ReplyBrief> createReply(@Header("Authorization") String authorization, @Body ReplyRequest body);

}

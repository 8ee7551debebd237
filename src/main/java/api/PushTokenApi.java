/*
 * Sends a PushTokenRequest body with an authorized PUT to the user's push_token path and expects
 * only an OkResponse back.
 */
package api;

import app.model2.OkResponse;
import app.model2.PushTokenRequest;
import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface PushTokenApi {
    /**
     * 更新推送 token。
     */
    @PUT("user/{uid}/push_token")
    Single<OkResponse> updatePushToken(@Header("Authorization") String authorization, @Path("uid") String uid, @Body PushTokenRequest body);

}

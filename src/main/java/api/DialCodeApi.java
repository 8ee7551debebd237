/*
 * Loads the phone dial-code list with one authorized GET, and the whole list arrives as one
 * emission.
 */
package api;

import java.util.List;

import app.model2.DialCode;
import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Header;

public interface DialCodeApi {
    /**
     * 获取电话区号列表。
     */
    @GET("dial-codes")
    Single<List<DialCode>> listDialCodes(@Header("Authorization") String authorization);

}

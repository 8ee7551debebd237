package api;

import java.util.List;

import app.model2.DialCode;
import hc.u_2;
import retrofit2.http.GET;
import retrofit2.http.Header;

/**
 * A null authorization leaves the header out rather than sending it empty.
 */
public interface DialCodeApi {
    /**
     * 获取电话区号列表。
     */
    @GET("dial-codes")
    u_2<List<DialCode>> listDialCodes(@Header("Authorization") String authorization);

}

/*
 * Two authorized GETs for image handling: metadata for an image already at a URL, and an upload
 * token for the given media kind. Retrofit URL-encodes image_url as a query value.
 */
package api;

import app.model2.ImageInfo2;
import app.model2.UploadToken;
import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface ImageApi {
    /**
     * 获取指定 url 的图片信息。
     */
    @GET("image/info")
    Single<ImageInfo2> getImageInfo(@Header("Authorization") String authorization, @Query("image_url") String imageUrl);

    /**
     * 获取七牛上传 token。
     */
    @GET("qiniu/token")
    Single<UploadToken> getQiniuToken(@Header("Authorization") String authorization, @Query("media") String media);

}

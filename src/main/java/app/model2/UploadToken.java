/*
 * Upload credentials parsed by Gson with a domain, upload URLs and a token; only the token is read
 * back, through getToken.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public class UploadToken {
    @SerializedName("domain")
    private String domain;
    @SerializedName("https_upload_url")
    private String httpsUploadUrl;
    @SerializedName("token")
    private String token;
    @SerializedName("upload_url")
    private String uploadUrl;

    /**
     * 获取令牌
     * @return
     */
    public String getToken() {
        return token;
    }
}

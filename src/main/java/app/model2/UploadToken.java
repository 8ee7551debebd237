package app.model2;

import f9.c_2;

/**
 * Only the token is exposed; domain and both upload URLs have no getter.
 */
public class UploadToken {
    @c_2("domain")
    private String domain;
    @c_2("https_upload_url")
    private String httpsUploadUrl;
    @c_2("token")
    private String token;
    @c_2("upload_url")
    private String uploadUrl;

    /**
     * 获取令牌
     * @return
     */
    public String getToken() {
        return token;
    }
}

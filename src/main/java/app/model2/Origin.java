/*
 * Origin of an article, nested in Article3 and ArticleSummary: a nickname and a url string parsed
 * by Gson.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public class Origin {
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("url")
    private String url;

    /**
     * 获取昵称
     * @return
     */
    public String getNickname() {
        return nickname;
    }

    /**
     * 获取地址
     * @return
     */
    public String getUrl() {
        return url;
    }
}

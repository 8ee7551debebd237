package app.model2;

import f9.c_2;

/**
 * Article origin. Both values are raw strings, null when absent.
 */
public class Origin {
    @c_2("nickname")
    private String nickname;
    @c_2("url")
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

package app.model2;

import com.google.gson.annotations.SerializedName;

/**
 * Gson binds an article source's name and avatar string, each null if absent.
 */
public class ArticleSource {
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("name")
    private String name;

    public String getAvatar() { return avatar; }
    public String getName() { return name; }
}

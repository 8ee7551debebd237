/*
 * Gson model of an article author. Each field binds to the JSON key in its SerializedName, and a
 * key the server omits stays null, so callers must null-check even the boxed id.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

/**
 * Author of an article (also the element type of ArticleSummary.columns).
 */
public class AuthorItem {
    @SerializedName("id")
    private Integer id;
    @SerializedName("name")
    private String name;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("introduction")
    private String introduction;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getIntroduction() {
        return introduction;
    }
}

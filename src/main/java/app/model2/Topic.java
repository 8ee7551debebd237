/*
 * A topic decoded by Gson: id, name, introduction, cover image, article count and a list of sample
 * articles.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;
import java.util.List;

@SuppressWarnings("unused")
public class Topic {
    @SerializedName("article_count") private Integer articleCount;
    @SerializedName("cover_image") private String coverImage;
    @SerializedName("id") private Integer topicId;
    @SerializedName("introduction") private String introduction;
    @SerializedName("name") private String name;
    /**
     * Elements decode as Article, not the Article2 type used in search pages.
     */
    @SerializedName("rand_articles") private List<Article> randArticles;

    public Integer getArticleCount() {
        return articleCount;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public Integer getTopicId() {
        return topicId;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getName() {
        return name;
    }

    public List<Article> getRandArticles() {
        return randArticles;
    }
}

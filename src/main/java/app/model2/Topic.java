package app.model2;

import f9.JsonKey;
import java.util.List;

@SuppressWarnings("unused")
public class Topic {
    @JsonKey("article_count") private Integer articleCount;
    @JsonKey("cover_image") private String coverImage;
    /**
     * Key "id" maps to topicId.
     */
    @JsonKey("id") private Integer topicId;
    @JsonKey("introduction") private String introduction;
    @JsonKey("name") private String name;
    /**
     * Returned as the stored list, with no copying or reordering here.
     */
    @JsonKey("rand_articles") private List<Article> randArticles;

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

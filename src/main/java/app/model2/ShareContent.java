/*
 * Share card details decoded by Gson: content title, type, url and counters, plus a small image
 * with its width and height.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class ShareContent {
    @SerializedName("content_collect_count") private Integer contentCollectCount;
    /**
     * content_cover_status is passed through as an Integer with no interpretation here.
     */
    @SerializedName("content_cover_status") private Integer contentCoverStatus;
    @SerializedName("content_like_count") private Integer contentLikeCount;
    @SerializedName("content_reply_count") private Integer contentReplyCount;
    @SerializedName("content_title") private String contentTitle;
    @SerializedName("content_type") private String contentType;
    @SerializedName("content_url") private String contentUrl;
    @SerializedName("content_word_count") private Integer contentWordCount;
    /**
     * width and height are boxed Integers that are null when absent, so check them before using
     * them in size calculations.
     */
    @SerializedName("height") private Integer height;
    @SerializedName("small_image_url") private String smallImageUrl;
    @SerializedName("width") private Integer width;

    public Integer getContentCollectCount() {
        return contentCollectCount;
    }

    public Integer getContentCoverStatus() {
        return contentCoverStatus;
    }

    public Integer getContentLikeCount() {
        return contentLikeCount;
    }

    public Integer getContentReplyCount() {
        return contentReplyCount;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public String getContentType() {
        return contentType;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public Integer getContentWordCount() {
        return contentWordCount;
    }

    public Integer getHeight() {
        return height;
    }

    public String getSmallImageUrl() {
        return smallImageUrl;
    }

    public Integer getWidth() {
        return width;
    }
}

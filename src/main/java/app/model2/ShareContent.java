package app.model2;

import f9.JsonKey;

/**
 * All counts and sizes are boxed Integer and any may be null. Arithmetic such as width / height
 * must check for null first, or unboxing throws NullPointerException.
 */
@SuppressWarnings("unused")
public class ShareContent {
    @JsonKey("content_collect_count") private Integer contentCollectCount;
    /**
     * Kept as a raw Integer code; this class gives it no meaning.
     */
    @JsonKey("content_cover_status") private Integer contentCoverStatus;
    @JsonKey("content_like_count") private Integer contentLikeCount;
    @JsonKey("content_reply_count") private Integer contentReplyCount;
    @JsonKey("content_title") private String contentTitle;
    @JsonKey("content_type") private String contentType;
    @JsonKey("content_url") private String contentUrl;
    @JsonKey("content_word_count") private Integer contentWordCount;
    @JsonKey("height") private Integer height;
    @JsonKey("small_image_url") private String smallImageUrl;
    @JsonKey("width") private Integer width;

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

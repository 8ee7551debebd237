/*
 * Request body for sending a reply. Callers set the group, parent, related id, text and images,
 * and Gson writes them under the annotated keys.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;
import java.util.List;

@SuppressWarnings("unused")
public class ReplyRequest {
    @SerializedName("group_id") private Integer groupId;
    /**
     * Images to upload are ImageUpload objects, not the Picture type used in decoded replies.
     */
    @SerializedName("images") private List<ImageUpload> images;
    @SerializedName("parent_id") private Integer parentId;
    @SerializedName("real_address") private String realAddress;
    @SerializedName("related_id") private Integer relatedId;
    @SerializedName("text") private String text;

    /**
     * Setters store what they are given. Any field left null is omitted by Gson's default
     * serializer.
     */
    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    /**
     * Stores the caller's list by reference, so later changes to that list appear in the
     * serialized body.
     */
    public void setImages(List<ImageUpload> images) {
        this.images = images;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    public void setRelatedId(Integer relatedId) {
        this.relatedId = relatedId;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Integer getParentId() {
        return parentId;
    }

    public Integer getRelatedId() {
        return relatedId;
    }

    public String getText() {
        return text;
    }
}

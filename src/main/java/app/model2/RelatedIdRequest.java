/*
 * Request body with a single related_id number.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class RelatedIdRequest {
    @SerializedName("related_id") private Integer relatedId;

    public void setRelatedId(Integer relatedId) {
        this.relatedId = relatedId;
    }

    public Integer getRelatedId() {
        return relatedId;
    }
}

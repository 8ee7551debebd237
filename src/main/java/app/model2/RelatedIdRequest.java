package app.model2;

import f9.JsonKey;

@SuppressWarnings("unused")
public class RelatedIdRequest {
    /**
     * Stays null unless setRelatedId is called, because no constructor sets it.
     */
    @JsonKey("related_id") private Integer relatedId;

    public void setRelatedId(Integer relatedId) {
        this.relatedId = relatedId;
    }
}

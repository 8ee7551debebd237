package app.model2;

import json.JsonKey;

/**
 * Answer choice. Keys is_right and is_selected map to right and selected, read through isRight and
 * isSelected.
 */
public class Choice {
    @JsonKey("id")
    private Integer id;
    @JsonKey("is_right")
    private Boolean right;
    @JsonKey("is_selected")
    private Boolean selected;
    @JsonKey("text")
    private String text;

    public Integer getId() {
        return id;
    }

    public Boolean isRight() {
        return right;
    }

    public Boolean isSelected() {
        return selected;
    }

    public String getText() {
        return text;
    }
}

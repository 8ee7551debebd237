/*
 * One answer option read from JSON, with an id, text, and right and selected flags.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public class Choice {
    @SerializedName("id")
    private Integer id;
    @SerializedName("is_right")
    private Boolean right;
    @SerializedName("is_selected")
    private Boolean selected;
    @SerializedName("text")
    private String text;

    public Integer getId() {
        return id;
    }

    /**
     * Null when "is_right" is absent, and unboxing it then throws NullPointerException.
     */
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

package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Answer option of a quiz question.
 */
public class TextField {
    @SerializedName("id")
    private Integer id;
    @SerializedName("text")
    private String text;
    @SerializedName("is_right")
    private Boolean isRight;
    @SerializedName("is_selected")
    private Boolean isSelected;

    public TextField() {
    }

    /**
     * Copy constructor. A null source leaves every field null; nested models are copied, lists
     * become new lists holding the same elements.
     */
    public TextField(TextField other) {
        if (other == null) {
            return;
        }
        this.id = other.getId();
        this.text = other.getText();
        this.isRight = other.getIsRight();
        this.isSelected = other.getIsSelected();
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Boolean getIsRight() {
        return isRight;
    }

    public void setIsRight(Boolean isRight) {
        this.isRight = isRight;
    }

    public Boolean getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(Boolean isSelected) {
        this.isSelected = isSelected;
    }
}

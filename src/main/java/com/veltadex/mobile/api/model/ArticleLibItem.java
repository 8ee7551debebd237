package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Author or column reference of an article.
 */
public class ArticleLibItem {
    @SerializedName("id")
    private Integer id;
    @SerializedName("name")
    private String name;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("introduction")
    private String introduction;

    public ArticleLibItem() {
    }

    /**
     * Copy constructor. A null source leaves every field null; nested models are copied, lists
     * become new lists holding the same elements.
     */
    public ArticleLibItem(ArticleLibItem other) {
        if (other == null) {
            return;
        }
        this.id = other.getId();
        this.name = other.getName();
        this.avatar = other.getAvatar();
        this.introduction = other.getIntroduction();
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }
}

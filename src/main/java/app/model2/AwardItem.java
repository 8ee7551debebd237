/*
 * Gson model of a lottery prize, read only through getters. A key the server omits stays null.
 * type is kept as the raw string, not an enum, so any value the server sends passes through
 * unchanged.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

/**
 * Lottery prize; type is point, coupon, real or none.
 */
public class AwardItem {
    @SerializedName("id")
    private Integer id;
    @SerializedName("name")
    private String name;
    @SerializedName("description")
    private String description;
    @SerializedName("image")
    private String image;
    @SerializedName("type")
    private String type;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getType() {
        return type;
    }
}

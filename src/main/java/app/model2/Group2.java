/*
 * Group record parsed by Gson from JSON, with colour code, cover image, name, introduction,
 * counts, status and timestamps. Getters return the values as parsed, or null for any key the JSON
 * omits.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public class Group2 {
    @SerializedName("activity_count")
    private Integer activityCount;
    /**
     * Colour code kept as the raw string from color_code; it is not parsed into a colour type
     * here.
     */
    @SerializedName("color_code")
    private String colorCode;
    @SerializedName("cover_image")
    private String coverImage;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("id")
    private Integer id;
    @SerializedName("introduction")
    private String introduction;
    @SerializedName("name")
    private String name;
    @SerializedName("reply_count")
    private Integer replyCount;
    /**
     * Status is kept as a plain string from the JSON, not mapped to an enum, so any value the
     * server sends is accepted.
     */
    @SerializedName("status")
    private String status;
    @SerializedName("updated_at")
    private String updatedAt;

    /**
     * 获取颜色代码
     * @return
     */
    public String getColorCode() {
        return colorCode;
    }

    /**
     * 获取封面图片
     * @return
     */
    public String getCoverImage() {
        return coverImage;
    }

    /**
     * 获取ID号
     * @return
     */
    public Integer getId() {
        return id;
    }

    /**
     * 获取介绍
     * @return
     */
    public String getIntroduction() {
        return introduction;
    }

    /**
     * 获取名称
     * @return
     */
    public String getName() {
        return name;
    }

    /**
     * 获取状态
     * @return
     */
    public String getStatus() {
        return status;
    }
}

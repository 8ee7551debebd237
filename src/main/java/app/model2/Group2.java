package app.model2;

import f9.c_2;

/**
 * Group attached to a comment. activityCount, replyCount, createdAt and updatedAt are held without
 * a getter.
 */
public class Group2 {
    @c_2("activity_count")
    private Integer activityCount;
    /**
     * colorCode and status are kept as raw strings, and no format is checked here.
     */
    @c_2("color_code")
    private String colorCode;
    @c_2("cover_image")
    private String coverImage;
    @c_2("created_at")
    private String createdAt;
    @c_2("id")
    private Integer id;
    @c_2("introduction")
    private String introduction;
    @c_2("name")
    private String name;
    @c_2("reply_count")
    private Integer replyCount;
    @c_2("status")
    private String status;
    @c_2("updated_at")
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

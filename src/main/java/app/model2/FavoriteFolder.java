/*
 * Favorite folder parsed by Gson, with name, description, favorite count, default flag and newest
 * images; each getter returns the value as parsed, or null for a missing key.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public class FavoriteFolder {
    @SerializedName("description")
    private String description;
    @SerializedName("favorite_count")
    private Integer favoriteCount;
    @SerializedName("id")
    private Integer id;
    /**
     * The JSON key is_default fills defaultFolder, which is read through isDefault and is null
     * when the key is absent.
     */
    @SerializedName("is_default")
    private Boolean defaultFolder;
    @SerializedName("name")
    private String name;
    /**
     * Held as a single String, not as a list.
     */
    @SerializedName("newest_favorite_images")
    private String newestFavoriteImages;

    /**
     * 获取文件夹描述
     * @return
     */
    public String getDescription() {
        return description;
    }

    /**
     * 获取 收藏数量
     * @return
     */
    public Integer getFavoriteCount() {
        return favoriteCount;
    }

    /**
     * 获取ID号
     * @return
     */
    public Integer getId() {
        return id;
    }

    /**
     * 是否默认收藏夹
     * @return
     */
    public Boolean isDefault() {
        return defaultFolder;
    }

    /**
     * 获取收藏夹名称
     * @return
     */
    public String getName() {
        return name;
    }

    /**
     * 获取最新收藏的图片
     * @return
     */
    public String getNewestFavoriteImages() {
        return newestFavoriteImages;
    }
}

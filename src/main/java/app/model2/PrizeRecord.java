/*
 * Prize record parsed by Gson, with an address status, creation time, received flag and the prize
 * as an AwardItem.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public class PrizeRecord {
    /**
     * Address status is a raw integer code from address_status.
     */
    @SerializedName("address_status")
    private Integer addressStatus;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("id")
    private Integer id;
    /**
     * The JSON key is_received fills received, which is read through isReceived and is null when
     * absent.
     */
    @SerializedName("is_received")
    private Boolean received;
    @SerializedName("prize")
    private AwardItem prize;

    /**
     * 获取地址状态
     * @return
     */
    public Integer getAddressStatus() {
        return addressStatus;
    }

    /**
     * 获取创建时间
     * @return
     */
    public String getCreatedAt() {
        return createdAt;
    }

    /**
     * 获取id
     * @return
     */
    public Integer getId() {
        return id;
    }

    /**
     * 是否收到
     * @return
     */
    public Boolean isReceived() {
        return received;
    }

    /**
     * 获取奖品
     * @return
     */
    public AwardItem getPrize() {
        return prize;
    }
}

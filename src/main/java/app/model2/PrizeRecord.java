package app.model2;

import f9.c_2;

/**
 * Prize entry. addressStatus is a bare Integer code, and every getter returns null when its key
 * was absent.
 */
public class PrizeRecord {
    @c_2("address_status")
    private Integer addressStatus;
    @c_2("created_at")
    private String createdAt;
    @c_2("id")
    private Integer id;
    /**
     * isReceived returns a Boolean wrapper, so unboxing a missing value throws.
     */
    @c_2("is_received")
    private Boolean received;
    @c_2("prize")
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

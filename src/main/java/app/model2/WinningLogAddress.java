/*
 * Gson model of a won real prize's delivery address: a contact name and phone, plus the address
 * split into province, city, area and a free-text detail line. All are plain strings, read through
 * getters only, and null where the server sent no key.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

/**
 * Delivery address stored for a real-prize winning log.
 */
public class WinningLogAddress {
    @SerializedName("name")
    private String name;
    @SerializedName("phone")
    private String phone;
    @SerializedName("province")
    private String province;
    @SerializedName("city")
    private String city;
    @SerializedName("area")
    private String area;
    @SerializedName("detail")
    private String detail;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getDetail() {
        return detail;
    }
}

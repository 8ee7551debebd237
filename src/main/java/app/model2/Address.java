/*
 * Address request body that only has setters: callers fill it field by field, and Gson writes it
 * out under the annotated keys, for example full_name for fullName.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public class Address {
    @SerializedName("city") private String city;
    @SerializedName("county") private String county;
    @SerializedName("detail") private String detail;
    @SerializedName("full_name") private String fullName;
    @SerializedName("phone") private String phone;
    @SerializedName("province") private String province;

    /**
     * A setter that is never called leaves its field null. Gson's default serializer omits null
     * fields, so that part is left out of the JSON rather than sent as null.
     */
    public void setCity(String city) {
        this.city = city;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProvince(String province) {
        this.province = province;
    }
}

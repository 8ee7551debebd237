package app.model2;

import f9.JsonKey;

/**
 * Write-only body with setters and no getters. Unset parts stay null, since no constructor fills
 * them, and nothing here checks the phone format.
 */
public class Address {
    @JsonKey("city") private String city;
    @JsonKey("county") private String county;
    @JsonKey("detail") private String detail;
    @JsonKey("full_name") private String fullName;
    @JsonKey("phone") private String phone;
    @JsonKey("province") private String province;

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

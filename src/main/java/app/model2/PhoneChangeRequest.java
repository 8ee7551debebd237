package app.model2;

import com.google.gson.annotations.SerializedName;

/**
 * Request body for a phone change, carrying an action type, the current dial code and phone, and
 * the new dial code and phone. Every field has a setter; only the action type and the new number
 * have getters.
 */
public class PhoneChangeRequest {
    @SerializedName("action_type")
    private String actionType;
    /**
     * The current number's parts can be written but have no getters.
     */
    @SerializedName("current_dial_code")
    private String currentDialCode;
    @SerializedName("current_phone")
    private String currentPhone;
    /**
     * New dial code, kept apart from the new phone, just as the current pair is.
     */
    @SerializedName("dial_code")
    private String dialCode;
    @SerializedName("phone")
    private String phone;

    /**
     * Setters store values as given, without validation; unset fields stay null.
     */
    public void setActionType(String v) { actionType = v; }
    public void setCurrentDialCode(String v) { currentDialCode = v; }
    public void setCurrentPhone(String v) { currentPhone = v; }
    public void setDialCode(String v) { dialCode = v; }
    public void setPhone(String v) { phone = v; }

    public String getActionType() {
        return actionType;
    }

    public String getDialCode() {
        return dialCode;
    }

    public String getPhone() {
        return phone;
    }
}

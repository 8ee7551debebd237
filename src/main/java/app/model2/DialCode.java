/*
 * Gson model of one calling code. code is the raw value and codeDisplay the server's ready-made
 * label, so the app need not format it. name and zhName hold the two country names.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

/**
 * Country calling code from GET dial-codes, e.g. code 0086 shown as +86.
 */
public class DialCode {
    @SerializedName("name")
    private String name;
    @SerializedName("code")
    private String code;
    @SerializedName("code_display")
    private String codeDisplay;
    @SerializedName("zh_name")
    private String zhName;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getCodeDisplay() {
        return codeDisplay;
    }

    public String getZhName() {
        return zhName;
    }
}

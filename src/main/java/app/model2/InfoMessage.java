/*
 * Decoded body with a single "information" string.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class InfoMessage {
    @SerializedName("information") private String information;

    public String getInformation() {
        return information;
    }
}

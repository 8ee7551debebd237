/*
 * Decoded body with only an ok flag and no accessor.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class OkResponse {
    @SerializedName("ok") private Boolean ok;
}

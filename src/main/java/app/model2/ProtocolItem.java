/*
 * A name and url pair decoded by Gson. PageConfig holds a list of these.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class ProtocolItem {
    @SerializedName("name") private String name;
    @SerializedName("url") private String url;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}

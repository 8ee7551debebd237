/*
 * A name and image string pair decoded by Gson.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class NamedImage {
    @SerializedName("image") private String image;
    @SerializedName("name") private String name;

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }
}

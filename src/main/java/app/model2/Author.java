/*
 * Article author decoded by Gson. Only the name has a getter.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class Author {
    @SerializedName("avatar") private String avatar;
    /**
     * The JSON key "from" is a Java reserved word, so the field is named origin and the annotation
     * maps it back.
     */
    @SerializedName("from") private String origin;
    @SerializedName("id") private Integer authorId;
    @SerializedName("introduction") private String introduction;
    @SerializedName("name") private String name;

    public String getName() {
        return name;
    }
}

/*
 * A named resource entry from JSON with an id and a jsonFile string; the string is bound to the
 * key "jsonfile", which has no underscore.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public class ResourceFile {
    @SerializedName("id")
    private Integer id;
    @SerializedName("jsonfile")
    private String jsonFile;
    @SerializedName("name")
    private String name;

    public Integer getId() {
        return id;
    }

    public String getJsonFile() {
        return jsonFile;
    }

    public String getName() {
        return name;
    }
}

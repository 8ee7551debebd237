/*
 * Request body carrying a new name and description, set through setters and written by Gson under
 * the JSON keys name and description.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public class DescriptionNameUpdate {
    @SerializedName("description")
    private String description;
    @SerializedName("name")
    private String name;

    public void setDescription(String description) {
        this.description = description;
    }

    public void setName(String name) {
        this.name = name;
    }
}

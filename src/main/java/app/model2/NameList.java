/*
 * Decoded body whose "name" key holds an array of strings, mapped to names.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;
import java.util.List;

@SuppressWarnings("unused")
public class NameList {
    @SerializedName("name") private List<String> names;

    public List<String> getNames() {
        return names;
    }
}

package app.model2;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Gson binds search highlight lists for an introduction and a name; each is null when absent.
 */
public class SearchFields {
    @SerializedName("introduction")
    private List<String> introduction;
    @SerializedName("name")
    private List<String> name;

    public List<String> getIntroduction() { return introduction; }
    public List<String> getName() { return name; }
}

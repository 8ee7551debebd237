package app.model2;

import f9.JsonKey;
import java.util.List;

@SuppressWarnings("unused")
public class NameList {
    /**
     * The key is the singular "name", but it holds a list of strings.
     */
    @JsonKey("name") private List<String> names;

    public List<String> getNames() {
        return names;
    }
}

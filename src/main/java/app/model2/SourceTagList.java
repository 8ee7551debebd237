package app.model2;

import f9.JsonKey;
import java.util.List;

@SuppressWarnings("unused")
public class SourceTagList {
    /**
     * Holds raw Object elements. It has no getter, so it can only be reached through reflection.
     */
    @JsonKey("jump_links") private List<Object> jumpLinks;
    @JsonKey("sources") private List<SourceChannel> sources;
    @JsonKey("tags") private List<AccountSummary> tags;

    public List<SourceChannel> getSources() {
        return sources;
    }

    public List<AccountSummary> getTags() {
        return tags;
    }
}

/*
 * Decoded lists of SourceChannel sources and AccountSummary tags, along with a generic jump_links
 * list.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;
import java.util.List;

@SuppressWarnings("unused")
public class SourceTagList {
    /**
     * Typed as List<Object>, so Gson decodes each entry generically into maps, lists, strings,
     * doubles or booleans.
     */
    @SerializedName("jump_links") private List<Object> jumpLinks;
    @SerializedName("sources") private List<SourceChannel> sources;
    @SerializedName("tags") private List<AccountSummary> tags;

    public List<SourceChannel> getSources() {
        return sources;
    }

    public List<AccountSummary> getTags() {
        return tags;
    }
}

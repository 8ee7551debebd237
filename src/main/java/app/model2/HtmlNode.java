/*
 * One node in a tree decoded by Gson from nested JSON. Its children are HtmlNode objects of the
 * same class, so the nesting can go to any depth. A node without a children key gets null rather
 * than an empty list, so code that walks the tree must check for null at each level.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;
import java.util.List;

@SuppressWarnings("unused")
public class HtmlNode {
    @SerializedName("attrs") private HtmlAttributes attrs;
    @SerializedName("audio") private String audio;
    /**
     * The type refers to its own class, which lets Gson recurse through nested children keys.
     */
    @SerializedName("children") private List<HtmlNode> children;
    @SerializedName("tag") private String tag;
    @SerializedName("text") private String text;
    @SerializedName("type") private String type;

    public HtmlAttributes getAttrs() {
        return attrs;
    }

    public List<HtmlNode> getChildren() {
        return children;
    }

    public String getTag() {
        return tag;
    }

    public String getText() {
        return text;
    }

    public String getType() {
        return type;
    }

    /**
     * The only setter, so callers can overwrite a node's type after decoding.
     */
    public void setType(String type) {
        this.type = type;
    }
}

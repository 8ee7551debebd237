package app.model2;

import f9.JsonKey;

/**
 * A name and URL pair, the element type of PageConfig's "protocol_items". Both may be null.
 */
@SuppressWarnings("unused")
public class ProtocolItem {
    @JsonKey("name") private String name;
    @JsonKey("url") private String url;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}

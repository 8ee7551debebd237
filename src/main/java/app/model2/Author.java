package app.model2;

import f9.JsonKey;

/**
 * Only name has a getter. Avatar, origin, id and introduction can only be reached through
 * reflection.
 */
@SuppressWarnings("unused")
public class Author {
    @JsonKey("avatar") private String avatar;
    @JsonKey("from") private String origin;
    @JsonKey("id") private Integer authorId;
    @JsonKey("introduction") private String introduction;
    @JsonKey("name") private String name;

    public String getName() {
        return name;
    }
}

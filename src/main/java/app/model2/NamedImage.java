package app.model2;

import f9.JsonKey;

/**
 * The image value is the String received, and nothing here checks its form.
 */
@SuppressWarnings("unused")
public class NamedImage {
    @JsonKey("image") private String image;
    @JsonKey("name") private String name;

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }
}

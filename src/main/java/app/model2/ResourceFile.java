package app.model2;

import json.JsonKey;

/**
 * Key jsonfile has no underscore, unlike most keys; the field is jsonFile.
 */
public class ResourceFile {
    @JsonKey("id")
    private Integer id;
    @JsonKey("jsonfile")
    private String jsonFile;
    @JsonKey("name")
    private String name;

    public Integer getId() {
        return id;
    }

    public String getJsonFile() {
        return jsonFile;
    }

    public String getName() {
        return name;
    }
}

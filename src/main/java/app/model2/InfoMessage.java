package app.model2;

import f9.JsonKey;

/**
 * Wraps a single key. getInformation returns null when "information" is missing.
 */
@SuppressWarnings("unused")
public class InfoMessage {
    @JsonKey("information") private String information;

    public String getInformation() {
        return information;
    }
}

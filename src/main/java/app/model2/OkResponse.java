package app.model2;

import f9.JsonKey;

@SuppressWarnings("unused")
public class OkResponse {
    /**
     * Has no accessor, so the flag can only be reached through reflection.
     */
    @JsonKey("ok") private Boolean ok;
}

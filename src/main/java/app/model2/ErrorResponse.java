/*
 * Error body that Gson decodes from a failed response. Its setters also let code build one
 * locally, with a code, a message and a status.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;
import java.util.List;

@SuppressWarnings("unused")
public class ErrorResponse {
    @SerializedName("error_code") private String errorCode;
    /**
     * Typed as List<Object>, so Gson decodes each entry generically into maps, lists, strings,
     * doubles or booleans.
     */
    @SerializedName("errors") private List<Object> errors;
    @SerializedName("message") private String message;
    /**
     * A boxed Integer, null when the key is absent, so compare it with equals or check for null
     * before unboxing.
     */
    @SerializedName("status") private Integer status;

    public String getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    public Integer getStatus() {
        return status;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}

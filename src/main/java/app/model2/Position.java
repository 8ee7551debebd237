/*
 * Holds a position type string that Gson maps to the key position_type.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public class Position {
    @SerializedName("position_type")
    private String positionType;
}

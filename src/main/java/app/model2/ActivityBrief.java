/*
 * Gson binds a three-key activity record (type, id, voting type) into private fields; the class
 * exposes no accessors.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public class ActivityBrief {
    @SerializedName("activity_type")
    private String activityType;
    @SerializedName("id")
    private Integer id;
    @SerializedName("voting_type")
    private String votingType;
}

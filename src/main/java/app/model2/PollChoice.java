/*
 * One poll option choice, set through setters and mapped by Gson to choose and option_id;
 * getChoose returns the Boolean as set, or null if it was never set.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public class PollChoice {
    @SerializedName("choose")
    private Boolean choose;
    @SerializedName("option_id")
    private String optionId;

    public void setChoose(Boolean choose) {
        this.choose = choose;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public Boolean getChoose() {
        return choose;
    }

    public String getOptionId() {
        return optionId;
    }
}

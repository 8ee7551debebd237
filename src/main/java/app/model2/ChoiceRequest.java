/*
 * Request body that sends a list of PollChoice values under the key "choices".
 */
package app.model2;

import com.google.gson.annotations.SerializedName;
import java.util.List;

@SuppressWarnings("unused")
public class ChoiceRequest {
    @SerializedName("choices") private List<PollChoice> choices;

    /**
     * Stores the caller's list by reference, so changes made to that list after this call appear
     * when the object is serialized.
     */
    public void setChoices(List<PollChoice> choices) {
        this.choices = choices;
    }

    public List<PollChoice> getChoices() {
        return choices;
    }
}

package app.model2;

import f9.c_2;

/**
 * Outgoing vote choice. optionId is a String, unlike the Integer ids used elsewhere.
 */
public class PollChoice {
    @c_2("choose")
    private Boolean choose;
    @c_2("option_id")
    private String optionId;

    public void setChoose(Boolean choose) {
        this.choose = choose;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }
}

/*
 * Request body for submitting an answer, built with setters and turned into JSON by Gson under the
 * keys answer_id and question_id.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

/**
 * 问题回答提交
 */
public class AnswerRequest {
    @SerializedName("answer_id")
    private Integer answerId;
    @SerializedName("question_id")
    private Integer questionId;

    public void setAnswerId(Integer answerId) {
        this.answerId = answerId;
    }

    public void setQuestionId(Integer questionId) {
        this.questionId = questionId;
    }
}

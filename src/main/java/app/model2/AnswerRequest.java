package app.model2;

import f9.c_2;

/**
 * 问题回答提交
 */
public class AnswerRequest {
    /**
     * Both ids are set by callers, and an unset one stays null.
     */
    @c_2("answer_id")
    private Integer answerId;
    @c_2("question_id")
    private Integer questionId;

    public void setAnswerId(Integer answerId) {
        this.answerId = answerId;
    }

    public void setQuestionId(Integer questionId) {
        this.questionId = questionId;
    }
}

package app.model2;

import f9.c_2;
import java.util.List;

/**
 * Quiz question. imgQuestion has no getter, and each exposed value is null when its key was
 * absent.
 */
public class Question {
    @c_2("id")
    private Integer id;
    @c_2("img_question")
    private String imgQuestion;
    /**
     * Choice list that is null, not empty, when the key was absent.
     */
    @c_2("questions_items")
    private List<Choice> questionsItems;
    @c_2("text")
    private String text;
    @c_2("tip")
    private String tip;

    /**
     * 获取问题ID
     * @return
     */
    public Integer getId() {
        return id;
    }

    /**
     * 获取问题选项列表
     * @return
     */
    public List<Choice> getQuestionsItems() {
        return questionsItems;
    }

    /**
     * 获取问题文字描述
     * @return
     */
    public String getText() {
        return text;
    }

    /**
     * 获取提示
     * @return
     */
    public String getTip() {
        return tip;
    }
}

/*
 * Question parsed by Gson and nested in SignInResult, holding an id, text, tip, image and its
 * options as a list of Choice.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class Question {
    @SerializedName("id")
    private Integer id;
    @SerializedName("img_question")
    private String imgQuestion;
    /**
     * Each option is built as a Choice; the list is null when questions_items is missing.
     */
    @SerializedName("questions_items")
    private List<Choice> questionsItems;
    @SerializedName("text")
    private String text;
    @SerializedName("tip")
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

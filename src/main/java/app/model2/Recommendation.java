/*
 * Named group of recommended words parsed by Gson: a name and a list of strings, each null when
 * its key is missing.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class Recommendation {
    @SerializedName("name")
    private String name;
    @SerializedName("words")
    private List<String> words;

    /**
     * 获取推荐的组名
     * @return
     */
    public String getName() {
        return name;
    }

    /**
     * 获取推荐的词列表
     * @return
     */
    public List<String> getWords() {
        return words;
    }
}

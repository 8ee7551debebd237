/*
 * Response holding a list of directory ids that Gson parses from directory_ids; getDirectoryIds
 * returns null when the key is absent.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class DirectoryIds {
    @SerializedName("directory_ids")
    private List<Integer> directoryIds;

    /**
     * 获取目录ID列表
     * @return
     */
    public List<Integer> getDirectoryIds() {
        return directoryIds;
    }
}

/*
 * Request body whose setter fills the directory id list that Gson writes under directory_ids.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class DirectoryRequest {
    @SerializedName("directory_ids")
    private List<Integer> directoryIds;

    public void setDirectoryIds(List<Integer> directoryIds) {
        this.directoryIds = directoryIds;
    }
}

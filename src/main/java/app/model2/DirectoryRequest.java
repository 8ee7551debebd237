package app.model2;

import f9.c_2;
import java.util.List;

/**
 * The setter stores the given list itself, so later changes to that list show through.
 */
public class DirectoryRequest {
    @c_2("directory_ids")
    private List<Integer> directoryIds;

    public void setDirectoryIds(List<Integer> directoryIds) {
        this.directoryIds = directoryIds;
    }
}

/*
 * Top-level reply of an account search as parsed by Gson: the results list holds one AccountInfo
 * per hit, and total is read from its own key rather than derived from the list size.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class AccountSearchResponse {
    @SerializedName("ok")
    private Boolean ok;
    @SerializedName("results")
    private List<AccountInfo> results;
    @SerializedName("sid")
    private String sid;
    @SerializedName("total")
    private Integer total;

    /**
     * 获取账号结果
     * @return
     */
    public List<AccountInfo> getResults() {
        return results;
    }

    /**
     * 获取总数
     * @return
     */
    public Integer getTotal() {
        return total;
    }
}

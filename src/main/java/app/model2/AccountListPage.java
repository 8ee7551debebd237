package app.model2;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Account page. Only results and total are exposed; ok and sid have no getter.
 */
public class AccountListPage {
    @SerializedName("ok")
    private Boolean ok;
    @SerializedName("results")
    private List<AccountDetail> results;
    @SerializedName("sid")
    private String sid;
    @SerializedName("total")
    private Integer total;

    public List<AccountDetail> getResults() {
        return results;
    }

    public Integer getTotal() {
        return total;
    }
}

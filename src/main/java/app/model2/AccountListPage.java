package app.model2;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Account page. Only results is exposed; ok, sid and total have no getter.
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
}

package app.model2;

import f9.c_2;
import java.util.List;

/**
 * Account page. Only results is exposed; ok, sid and total have no getter.
 */
public class AccountListPage {
    @c_2("ok")
    private Boolean ok;
    @c_2("results")
    private List<AccountDetail> results;
    @c_2("sid")
    private String sid;
    @c_2("total")
    private Integer total;

    public List<AccountDetail> getResults() {
        return results;
    }
}

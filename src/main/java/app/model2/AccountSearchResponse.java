package app.model2;

import f9.c_2;
import java.util.List;

/**
 * Search result page. Only results and total are exposed; ok and sid have no getter.
 */
public class AccountSearchResponse {
    @c_2("ok")
    private Boolean ok;
    @c_2("results")
    private List<AccountInfo> results;
    @c_2("sid")
    private String sid;
    @c_2("total")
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

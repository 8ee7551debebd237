/*
 * Page strings for alert, login and logout, plus a list of protocol items, all decoded by Gson.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;
import java.util.List;

@SuppressWarnings("unused")
public class PageConfig {
    @SerializedName("alert_page") private String alertPage;
    @SerializedName("login_page") private String loginPage;
    @SerializedName("logout_page") private String logoutPage;
    /**
     * Each ProtocolItem holds a name and a url.
     */
    @SerializedName("protocol_items") private List<ProtocolItem> protocolItems;

    public String getAlertPage() {
        return alertPage;
    }

    public String getLoginPage() {
        return loginPage;
    }

    public String getLogoutPage() {
        return logoutPage;
    }

    public List<ProtocolItem> getProtocolItems() {
        return protocolItems;
    }
}

package app.model2;

import f9.JsonKey;
import java.util.List;

/**
 * The page values are plain Strings with no checks here. protocolItems is returned as stored and
 * may be null.
 */
@SuppressWarnings("unused")
public class PageConfig {
    @JsonKey("alert_page") private String alertPage;
    @JsonKey("login_page") private String loginPage;
    @JsonKey("logout_page") private String logoutPage;
    @JsonKey("protocol_items") private List<ProtocolItem> protocolItems;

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

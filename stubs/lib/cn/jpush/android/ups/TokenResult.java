// Stand-in for the JPush/JCore push SDK, which no registry here serves (plain stand-in: it keeps
// the alias, tags and settings the app hands it on the device and contacts no push service).
package cn.jpush.android.ups;

public class TokenResult {

    private final String token;
    private final int returnCode;

    public TokenResult(String token, int returnCode) {
        this.token = token;
        this.returnCode = returnCode;
    }

    @Override
    public String toString() {
        return "TokenResult{token=" + token + ", returnCode=" + returnCode + "}";
    }
}

// Stand-in for the JPush/JCore push SDK, which no registry here serves (plain stand-in: it keeps
// the alias, tags and settings the app hands it on the device and contacts no push service).
package cn.jpush.android.api;

import java.util.Set;

/** Result of an alias or tag operation. */
public class JPushMessage {

    private final int sequence;
    private final int errorCode;
    private final String alias;
    private final Set<String> tags;

    public JPushMessage(int sequence, int errorCode, String alias, Set<String> tags) {
        this.sequence = sequence;
        this.errorCode = errorCode;
        this.alias = alias;
        this.tags = tags;
    }

    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String toString() {
        return "JPushMessage{sequence=" + sequence + ", errorCode=" + errorCode + ", alias=" + alias
                + ", tags=" + tags + "}";
    }
}

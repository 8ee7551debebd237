// Stand-in for the JPush/JCore push SDK, which no registry here serves (plain stand-in: it keeps
// the alias, tags and settings the app hands it on the device and contacts no push service).
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int code, String alias, Set<String> tags);
}

// Stand-in for the JPush/JCore push SDK, which no registry here serves (plain stand-in: it keeps
// the alias, tags and settings the app hands it on the device and contacts no push service).
package cn.jpush.android.api;

import android.content.Context;

public class BasicPushNotificationBuilder {

    /** Small icon of the notifications the push service would post. */
    public int statusBarDrawable;

    public BasicPushNotificationBuilder(Context context) {
        statusBarDrawable = context.getApplicationInfo().icon;
    }
}

// Stand-in for the Umeng analytics SDK: the registry's com.umeng.umsdk:common fails bytecode
// verification under Robolectric, so this plain stand-in takes its place. It contacts no service.
package com.umeng.commonsdk;

import android.content.Context;

/** Starts the analytics SDK once the user has agreed to the privacy terms. */
public final class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    /** True once init has run; screens only report pauses and resumes after that. */
    public static boolean isInit = false;

    private UMConfigure() {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        isInit = true;
    }
}

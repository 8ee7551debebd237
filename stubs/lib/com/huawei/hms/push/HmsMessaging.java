// Stand-in for Huawei HMS Push and AGConnect, which no registry here serves (plain stand-in: it
// keeps the topics on the device and contacts no push service; HMS Core is never present).
package com.huawei.hms.push;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/** Topic subscriptions, kept on the device. */
public class HmsMessaging {

    private final SharedPreferences prefs;

    private HmsMessaging(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("hms_push_stand_in", Context.MODE_PRIVATE);
    }

    public static HmsMessaging getInstance(Context context) {
        return new HmsMessaging(context);
    }

    public void subscribe(String topic) {
        Set<String> topics = new HashSet<>(prefs.getStringSet("topics", new HashSet<>()));
        topics.add(topic);
        prefs.edit().putStringSet("topics", topics).apply();
    }

    public void unsubscribe(String topic) {
        Set<String> topics = new HashSet<>(prefs.getStringSet("topics", new HashSet<>()));
        topics.remove(topic);
        prefs.edit().putStringSet("topics", topics).apply();
    }
}

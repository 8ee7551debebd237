// Stand-in for Huawei HMS Push and AGConnect, which no registry here serves (plain stand-in: it
// keeps the topics on the device and contacts no push service; HMS Core is never present).
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The service HMS Core would deliver new tokens to; without HMS Core none arrive. */
public class HmsMessageService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onNewToken(String token) {
    }
}

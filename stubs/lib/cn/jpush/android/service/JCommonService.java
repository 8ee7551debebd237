// Stand-in for the JPush/JCore push SDK, which no registry here serves (plain stand-in: it keeps
// the alias, tags and settings the app hands it on the device and contacts no push service).
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The SDK's long-running service that the app subclasses; nothing binds to it here. */
public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

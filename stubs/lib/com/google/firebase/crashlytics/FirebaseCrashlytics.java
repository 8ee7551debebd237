// Stand-in for Firebase Crashlytics (crash-reporting service). The real 18.4.3 library is served, but
// FirebaseCrashlytics.getInstance() needs an initialised FirebaseApp, i.e. a real Firebase project
// configuration, which this build has none of. Holds only what the app calls: the custom keys that
// would be attached to crash reports.
package com.google.firebase.crashlytics;

import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseCrashlytics {
  private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

  private final Map<String, String> customKeys = new LinkedHashMap<>();

  public static FirebaseCrashlytics getInstance() {
    return INSTANCE;
  }

  public synchronized void setCustomKey(String key, String value) {
    customKeys.put(key, value);
  }
}

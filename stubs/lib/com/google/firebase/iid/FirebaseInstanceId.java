// Stand-in for Firebase Instance ID (analytics service). The real library needs an initialised
// FirebaseApp, i.e. a real Firebase project configuration, which this build has none of. Gives the
// one call the app makes: an identifier for this app instance, made once per process.
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {
  private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

  private final String id = UUID.randomUUID().toString().replace("-", "");

  public static FirebaseInstanceId getInstance() {
    return INSTANCE;
  }

  public String getId() {
    return id;
  }
}

// Stand-in for the Intercom SDK (io.intercom.android:intercom-sdk:14.0.0 is served, but its Compose
// 1.2.1 dependencies are not, so it cannot be built here). Only the members the app calls; it
// keeps the last user locally and talks to no server.
package io.intercom.android.sdk;

import android.app.Application;

import io.intercom.android.sdk.identity.Registration;

import java.util.Map;

public class Intercom {
  private static Intercom client;

  private Registration registration;

  private UserAttributes userAttributes;

  private Intercom() {
  }

  public static synchronized void initialize(Application application, String apiKey, String appId) {
    if (client == null) {
      client = new Intercom();
    }
  }

  public static synchronized Intercom client() {
    if (client == null) {
      throw new IllegalStateException("Intercom.initialize() must be called first");
    }
    return client;
  }

  public void loginIdentifiedUser(Registration registration, IntercomStatusCallback callback) {
    this.registration = registration;
    callback.onSuccess();
  }

  public void updateUser(UserAttributes userAttributes, IntercomStatusCallback callback) {
    this.userAttributes = userAttributes;
    callback.onSuccess();
  }

  public void logEvent(String name, Map<String, ?> metaData) {
  }

  public void logout() {
    registration = null;
    userAttributes = null;
  }
}

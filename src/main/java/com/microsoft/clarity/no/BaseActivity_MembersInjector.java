/*
 * Static helpers that each assign one injected dependency straight to a BaseActivity field: a sets
 * the remote config, b the SharedPreferences, c the AppUtilities. There are no checks, so null is
 * stored as is.
 */
package com.microsoft.clarity.no;

import com.cylezo.cylezo.revamp.base.BaseActivity;

/** Field injectors of BaseActivity (the generated BaseActivity_MembersInjector). */
public final class BaseActivity_MembersInjector {
  private BaseActivity_MembersInjector() {
  }

  public static void a(BaseActivity instance, com.google.firebase.remoteconfig.FirebaseRemoteConfig value) {
    instance.firebaseRemoteConfig = value;
  }

  public static void b(BaseActivity instance, android.content.SharedPreferences value) {
    instance.sharedPreferencesHelper = value;
  }

  public static void c(BaseActivity instance, com.microsoft.clarity.dq.AppUtilities value) {
    instance.utilities = value;
  }
}

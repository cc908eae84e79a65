/*
 * Returns the remote config instance of the default Firebase app; repeated calls give back that
 * same shared object rather than new ones.
 */
package com.microsoft.clarity.po;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/** Provides FirebaseRemoteConfig (the generated module provider factory). */
public final class AppModule_ProvideFirebaseRemoteConfigFactory {
  private AppModule_ProvideFirebaseRemoteConfigFactory() {
  }

  public static FirebaseRemoteConfig a() {
    return FirebaseRemoteConfig.getInstance();
  }
}

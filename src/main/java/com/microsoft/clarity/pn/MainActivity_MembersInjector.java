/*
 * Provides static setters that write a FirebaseRemoteConfig or a PreferencesStore into the
 * matching field of a given MainActivity.
 */
package com.microsoft.clarity.pn;

import com.cylezo.cylezo.activity.MainActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.microsoft.clarity.xp.PreferencesStore;

/** Field injectors of MainActivity's own fields (MainActivity_MembersInjector). */
public final class MainActivity_MembersInjector {
  private MainActivity_MembersInjector() {
  }

  public static void a(MainActivity instance, FirebaseRemoteConfig remoteConfig) {
    // This writes the field directly from another package, so the field must be public in
    // MainActivity.
    instance.remoteConfig = remoteConfig;
  }

  public static void b(MainActivity instance, PreferencesStore preferences) {
    instance.preferences = preferences;
  }
}

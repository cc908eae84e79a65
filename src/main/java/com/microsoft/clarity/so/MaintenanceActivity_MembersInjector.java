/*
 * One static setter writes the injected remote-config instance into a MaintenanceActivity field; a
 * null value is stored as is.
 */
package com.microsoft.clarity.so;

import com.cylezo.cylezo.revamp.ui.activities.MaintenanceActivity;

/** Field injectors of MaintenanceActivity (the generated MaintenanceActivity_MembersInjector). */
public final class MaintenanceActivity_MembersInjector {
  private MaintenanceActivity_MembersInjector() {
  }

  public static void a(MaintenanceActivity instance, com.google.firebase.remoteconfig.FirebaseRemoteConfig value) {
    instance.mFirebaseRemoteConfig = value;
  }
}

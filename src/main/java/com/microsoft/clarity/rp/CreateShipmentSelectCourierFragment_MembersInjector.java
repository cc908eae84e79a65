/*
 * Writes a Firebase Remote Config instance into CreateShipmentSelectCourierFragment's remoteConfig
 * field through the static method a. The private constructor means the class is only used
 * statically and is never instantiated.
 */
package com.microsoft.clarity.rp;

import com.cylezo.cylezo.revamp.ui.fragments.shipmentflow.CreateShipmentSelectCourierFragment;

/** Field injectors of CreateShipmentSelectCourierFragment (the generated CreateShipmentSelectCourierFragment_MembersInjector). */
public final class CreateShipmentSelectCourierFragment_MembersInjector {
  private CreateShipmentSelectCourierFragment_MembersInjector() {
  }

  public static void a(CreateShipmentSelectCourierFragment instance, com.google.firebase.remoteconfig.FirebaseRemoteConfig value) {
    instance.remoteConfig = value;
  }
}

/*
 * Assigns a Firebase Remote Config instance to ShipmentSuccessFragment's mfirebaseConfig field
 * through the static method a. The passed value, even null, overwrites the field.
 */
package com.microsoft.clarity.rp;

import com.cylezo.cylezo.revamp.ui.fragments.shipmentflow.ShipmentSuccessFragment;

/** Field injectors of ShipmentSuccessFragment (the generated ShipmentSuccessFragment_MembersInjector). */
public final class ShipmentSuccessFragment_MembersInjector {
  private ShipmentSuccessFragment_MembersInjector() {
  }

  public static void a(ShipmentSuccessFragment instance, com.google.firebase.remoteconfig.FirebaseRemoteConfig value) {
    instance.mfirebaseConfig = value;
  }
}

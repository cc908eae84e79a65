/*
 * Static setters that write each injected dependency straight into a CarouselActivity field;
 * nothing is checked or kept here.
 */
package com.microsoft.clarity.so;

import com.cylezo.cylezo.revamp.ui.activities.CarouselActivity;

/** Field injectors of CarouselActivity (the generated CarouselActivity_MembersInjector). */
public final class CarouselActivity_MembersInjector {
  private CarouselActivity_MembersInjector() {
  }

  public static void a(CarouselActivity instance, com.google.firebase.remoteconfig.FirebaseRemoteConfig value) {
    instance.mFirebaseRemoteConfig = value;
  }

  /**
   * The order of a and b does not matter, since they touch different fields.
   */
  public static void b(CarouselActivity instance, com.microsoft.clarity.xp.PreferencesStore value) {
    instance.sharedPreferencesCustom = value;
  }
}

/*
 * Static setters that each write one injected dependency into a QuickCarouselActivity field; no
 * state is held here.
 */
package com.microsoft.clarity.so;

import com.cylezo.cylezo.revamp.ui.activities.QuickCarouselActivity;

/** Field injectors of QuickCarouselActivity (the generated QuickCarouselActivity_MembersInjector). */
public final class QuickCarouselActivity_MembersInjector {
  private QuickCarouselActivity_MembersInjector() {
  }

  public static void a(QuickCarouselActivity instance, com.google.firebase.remoteconfig.FirebaseRemoteConfig value) {
    instance.mFirebaseRemoteConfig = value;
  }

  /**
   * Calling b again replaces the earlier store; a and b are independent of each other.
   */
  public static void b(QuickCarouselActivity instance, com.microsoft.clarity.xp.PreferencesStore value) {
    instance.sharedPreferencesCustom = value;
  }
}

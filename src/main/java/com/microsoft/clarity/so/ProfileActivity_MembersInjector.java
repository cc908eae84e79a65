/*
 * One static setter writes the injected preferences store into the sharePrefHelper field of
 * ProfileActivity, with no null check.
 */
package com.microsoft.clarity.so;

import com.cylezo.cylezo.revamp.ui.activities.ProfileActivity;

/** Field injectors of ProfileActivity (the generated ProfileActivity_MembersInjector). */
public final class ProfileActivity_MembersInjector {
  private ProfileActivity_MembersInjector() {
  }

  public static void a(ProfileActivity instance, com.microsoft.clarity.xp.PreferencesStore value) {
    instance.sharePrefHelper = value;
  }
}

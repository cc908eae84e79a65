/*
 * Static helper that stores a CylezoRoomDb into HomeFragment's roomDatabase field; the private
 * constructor means it has no instances.
 */
package com.microsoft.clarity.gp;

import com.cylezo.cylezo.revamp.ui.fragments.HomeFragment;

/** Field injectors of HomeFragment (the generated HomeFragment_MembersInjector). */
public final class HomeFragment_MembersInjector {
  private HomeFragment_MembersInjector() {
  }

  public static void a(HomeFragment instance, com.cylezo.cylezo.room.CylezoRoomDb value) {
    instance.roomDatabase = value;
  }
}

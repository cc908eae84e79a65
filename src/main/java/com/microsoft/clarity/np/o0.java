package com.microsoft.clarity.np;

import com.cylezo.cylezo.revamp.ui.fragments.orderslisting.OrdersFragment;

/** Field injectors of OrdersFragment (the generated OrdersFragment_MembersInjector). */
public final class o0 {
  private o0() {
  }

  public static void a(OrdersFragment instance, android.content.SharedPreferences value) {
    instance.prefs = value;
  }
}

/*
 * Writes a SharedPreferences into OrdersFragment's prefs field through one static method, and the
 * private constructor keeps the class from being instantiated.
 */
package com.microsoft.clarity.np;

import com.cylezo.cylezo.revamp.ui.fragments.orderslisting.OrdersFragment;

/** Field injectors of OrdersFragment (the generated OrdersFragment_MembersInjector). */
public final class OrdersFragment_MembersInjector {
  private OrdersFragment_MembersInjector() {
  }

  public static void a(OrdersFragment instance, android.content.SharedPreferences value) {
    instance.prefs = value;
  }
}

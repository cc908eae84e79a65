// Hilt entry point for OrdersFragment (hand-written in the form of a *_GeneratedInjector; the DI
// component implements it).
package com.microsoft.clarity.np;

import com.cylezo.cylezo.revamp.ui.fragments.orderslisting.OrdersFragment;

public interface OrdersFragment_GeneratedInjector {
  void y(OrdersFragment ordersFragment);
}

// Hilt entry point for OrderDetailFragment (hand-written in the form of a *_GeneratedInjector; the DI
// component implements it).
package com.microsoft.clarity.gp;

import com.cylezo.cylezo.revamp.ui.fragments.OrderDetailFragment;

public interface OrderDetailFragment_GeneratedInjector {
  void w(OrderDetailFragment orderDetailFragment);
}

// Hilt entry point for OrderSuccessFragment (hand-written in the form of a *_GeneratedInjector; the DI
// component implements it).
package com.microsoft.clarity.mp;

import com.cylezo.cylezo.revamp.ui.fragments.orderflow.OrderSuccessFragment;

public interface OrderSuccessFragment_GeneratedInjector {
  void w0(OrderSuccessFragment orderSuccessFragment);
}

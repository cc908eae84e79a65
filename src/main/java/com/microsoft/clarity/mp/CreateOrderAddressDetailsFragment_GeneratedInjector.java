// Hilt entry point for CreateOrderAddressDetailsFragment (hand-written in the form of a *_GeneratedInjector; the DI
// component implements it).
package com.microsoft.clarity.mp;

import com.cylezo.cylezo.revamp.ui.fragments.orderflow.CreateOrderAddressDetailsFragment;

public interface CreateOrderAddressDetailsFragment_GeneratedInjector {
  void o1(CreateOrderAddressDetailsFragment createOrderAddressDetailsFragment);
}

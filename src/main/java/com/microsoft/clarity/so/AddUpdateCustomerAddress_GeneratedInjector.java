// Hilt entry point for AddUpdateCustomerAddress (hand-written in the form of a *_GeneratedInjector; the DI
// component implements it).
package com.microsoft.clarity.so;

import com.cylezo.cylezo.revamp.ui.activities.AddUpdateCustomerAddress;

public interface AddUpdateCustomerAddress_GeneratedInjector {
  void F(AddUpdateCustomerAddress addUpdateCustomerAddress);
}

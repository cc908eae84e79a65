// Hilt entry point for AddUpdateCustomerActivity (hand-written in the form of a *_GeneratedInjector; the DI
// component implements it).
package com.microsoft.clarity.so;

import com.cylezo.cylezo.revamp.ui.activities.AddUpdateCustomerActivity;

public interface AddUpdateCustomerActivity_GeneratedInjector {
  void A(AddUpdateCustomerActivity addUpdateCustomerActivity);
}

// Hilt entry point for CreateOrderPackageDetails (hand-written in the form of a *_GeneratedInjector; the DI
// component implements it).
package com.microsoft.clarity.mp;

import com.cylezo.cylezo.revamp.ui.fragments.orderflow.CreateOrderPackageDetails;

public interface CreateOrderPackageDetails_GeneratedInjector {
  void l1(CreateOrderPackageDetails createOrderPackageDetails);
}

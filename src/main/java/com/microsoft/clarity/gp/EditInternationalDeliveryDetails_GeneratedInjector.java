// Hilt entry point for EditInternationalDeliveryDetails (hand-written in the form of a *_GeneratedInjector; the DI
// component implements it).
package com.microsoft.clarity.gp;

import com.cylezo.cylezo.revamp.ui.fragments.EditInternationalDeliveryDetails;

public interface EditInternationalDeliveryDetails_GeneratedInjector {
  void Q(EditInternationalDeliveryDetails editInternationalDeliveryDetails);
}

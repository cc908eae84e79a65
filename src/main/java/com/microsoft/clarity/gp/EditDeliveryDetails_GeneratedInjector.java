// Hilt entry point for EditDeliveryDetails (hand-written in the form of a *_GeneratedInjector; the DI
// component implements it).
package com.microsoft.clarity.gp;

import com.cylezo.cylezo.revamp.ui.fragments.EditDeliveryDetails;

public interface EditDeliveryDetails_GeneratedInjector {
  void s(EditDeliveryDetails editDeliveryDetails);
}

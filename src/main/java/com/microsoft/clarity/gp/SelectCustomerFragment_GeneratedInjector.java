// Hilt entry point for SelectCustomerFragment (hand-written in the form of a *_GeneratedInjector; the DI
// component implements it).
package com.microsoft.clarity.gp;

import com.cylezo.cylezo.revamp.ui.fragments.SelectCustomerFragment;

public interface SelectCustomerFragment_GeneratedInjector {
  void V(SelectCustomerFragment selectCustomerFragment);
}

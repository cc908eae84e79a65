// Hilt entry point for SearchCustomerFragment (hand-written in the form of a *_GeneratedInjector; the DI
// component implements it).
package com.microsoft.clarity.gp;

import com.cylezo.cylezo.revamp.ui.fragments.SearchCustomerFragment;

public interface SearchCustomerFragment_GeneratedInjector {
  void X0(SearchCustomerFragment searchCustomerFragment);
}

// Hilt entry point for CustomerListFragment (hand-written in the form of a *_GeneratedInjector; the DI
// component implements it).
package com.microsoft.clarity.so;

import com.cylezo.cylezo.revamp.ui.activities.CustomerListFragment;

public interface CustomerListFragment_GeneratedInjector {
  void D(CustomerListFragment customerListFragment);
}

// Hilt entry point for CustomerDetailFragment (hand-written in the form of a *_GeneratedInjector; the DI
// component implements it).
package com.microsoft.clarity.gp;

import com.cylezo.cylezo.revamp.ui.fragments.CustomerDetailFragment;

public interface CustomerDetailFragment_GeneratedInjector {
  void F(CustomerDetailFragment customerDetailFragment);
}

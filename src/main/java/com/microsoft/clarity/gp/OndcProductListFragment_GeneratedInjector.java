// Hilt entry point for OndcProductListFragment (hand-written in the form of a *_GeneratedInjector; the DI
// component implements it).
package com.microsoft.clarity.gp;

import com.cylezo.cylezo.revamp.ui.fragments.OndcProductListFragment;

public interface OndcProductListFragment_GeneratedInjector {
  void n0(OndcProductListFragment ondcProductListFragment);
}

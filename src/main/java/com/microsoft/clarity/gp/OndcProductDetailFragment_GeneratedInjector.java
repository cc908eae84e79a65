// Hilt entry point for OndcProductDetailFragment (hand-written in the form of a *_GeneratedInjector; the DI
// component implements it).
package com.microsoft.clarity.gp;

import com.cylezo.cylezo.revamp.ui.fragments.OndcProductDetailFragment;

public interface OndcProductDetailFragment_GeneratedInjector {
  void t(OndcProductDetailFragment ondcProductDetailFragment);
}

// Hilt entry point for OndcAddProductFragment (hand-written in the form of a *_GeneratedInjector; the DI
// component implements it).
package com.microsoft.clarity.gp;

import com.cylezo.cylezo.revamp.ui.fragments.OndcAddProductFragment;

public interface OndcAddProductFragment_GeneratedInjector {
  void E(OndcAddProductFragment ondcAddProductFragment);
}

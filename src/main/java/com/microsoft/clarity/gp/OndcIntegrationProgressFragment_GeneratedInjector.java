// Hilt entry point for OndcIntegrationProgressFragment (hand-written in the form of a *_GeneratedInjector; the DI
// component implements it).
package com.microsoft.clarity.gp;

import com.cylezo.cylezo.revamp.ui.fragments.OndcIntegrationProgressFragment;

public interface OndcIntegrationProgressFragment_GeneratedInjector {
  void q(OndcIntegrationProgressFragment ondcIntegrationProgressFragment);
}

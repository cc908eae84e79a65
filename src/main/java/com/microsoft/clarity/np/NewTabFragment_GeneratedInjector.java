// Hilt entry point for NewTabFragment (hand-written in the form of a *_GeneratedInjector; the DI
// component implements it).
package com.microsoft.clarity.np;

import com.cylezo.cylezo.revamp.ui.fragments.orderslisting.NewTabFragment;

public interface NewTabFragment_GeneratedInjector {
  void A0(NewTabFragment newTabFragment);
}

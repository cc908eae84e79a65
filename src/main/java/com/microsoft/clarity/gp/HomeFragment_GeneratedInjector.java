// Hilt entry point for HomeFragment (hand-written in the form of a *_GeneratedInjector; the DI
// component implements it).
package com.microsoft.clarity.gp;

import com.cylezo.cylezo.revamp.ui.fragments.HomeFragment;

public interface HomeFragment_GeneratedInjector {
  void F0(HomeFragment homeFragment);
}

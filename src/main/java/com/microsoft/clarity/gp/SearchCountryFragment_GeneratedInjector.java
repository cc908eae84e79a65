// Hilt entry point for SearchCountryFragment (hand-written in the form of a *_GeneratedInjector; the DI
// component implements it).
package com.microsoft.clarity.gp;

import com.cylezo.cylezo.revamp.ui.fragments.SearchCountryFragment;

public interface SearchCountryFragment_GeneratedInjector {
  void n1(SearchCountryFragment searchCountryFragment);
}

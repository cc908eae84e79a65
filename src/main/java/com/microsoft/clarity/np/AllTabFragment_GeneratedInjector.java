// Hilt entry point for AllTabFragment (hand-written in the form of a *_GeneratedInjector; the DI
// component implements it).
package com.microsoft.clarity.np;

public interface AllTabFragment_GeneratedInjector {
  void O(AllTabFragment fragment);
}

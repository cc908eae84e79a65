// Hilt entry point for ReturnsTabFragment (hand-written in the form of a *_GeneratedInjector; the DI
// component implements it).
package com.microsoft.clarity.np;

public interface ReturnsTabFragment_GeneratedInjector {
  void r(ReturnsTabFragment target);
}

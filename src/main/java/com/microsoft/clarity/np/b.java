// Hilt entry point for a (hand-written in the form of a *_GeneratedInjector; the DI
// component implements it).
package com.microsoft.clarity.np;

public interface b {
  void O(a fragment);
}

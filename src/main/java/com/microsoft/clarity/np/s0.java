// Hilt entry point for r0 (hand-written in the form of a *_GeneratedInjector; the DI
// component implements it).
package com.microsoft.clarity.np;

public interface s0 {
  void r(r0 target);
}

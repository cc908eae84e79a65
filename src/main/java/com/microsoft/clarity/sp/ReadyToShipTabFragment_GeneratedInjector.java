package com.microsoft.clarity.sp;

/**
 * Hilt generated injector for {@link com.microsoft.clarity.sp.ReadyToShipTabFragment} (ReadyToShipTabFragment_GeneratedInjector); the Dagger component implements it.
 */
public interface ReadyToShipTabFragment_GeneratedInjector {
  void M(com.microsoft.clarity.sp.ReadyToShipTabFragment target);
}

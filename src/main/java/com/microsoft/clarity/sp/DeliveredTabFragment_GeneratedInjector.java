package com.microsoft.clarity.sp;

/**
 * Hilt generated injector for {@link com.microsoft.clarity.sp.DeliveredTabFragment} (DeliveredTabFragment_GeneratedInjector); the Dagger component implements it.
 */
public interface DeliveredTabFragment_GeneratedInjector {
  void S(com.microsoft.clarity.sp.DeliveredTabFragment target);
}

package com.microsoft.clarity.sp;

/**
 * Hilt generated injector for {@link com.microsoft.clarity.sp.AllShipmentsTabFragment} (AllShipmentsTabFragment_GeneratedInjector); the Dagger component implements it.
 */
public interface AllShipmentsTabFragment_GeneratedInjector {
  void e1(com.microsoft.clarity.sp.AllShipmentsTabFragment target);
}

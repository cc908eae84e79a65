package com.microsoft.clarity.xn;

/**
 * Hilt generated injector for {@link com.cylezo.cylezo.fragment.OrderTrackingTabFragment} (OrderTrackingTabFragment_GeneratedInjector); the Dagger component implements it.
 */
public interface OrderTrackingTabFragment_GeneratedInjector {
  void R0(com.cylezo.cylezo.fragment.OrderTrackingTabFragment target);
}

package com.microsoft.clarity.mp;

/**
 * Hilt generated injector for {@link com.cylezo.cylezo.revamp.ui.fragments.orderflow.ReturnDetailsFragment} (ReturnDetailsFragment_GeneratedInjector); the Dagger component implements it.
 */
public interface ReturnDetailsFragment_GeneratedInjector {
  void q0(com.cylezo.cylezo.revamp.ui.fragments.orderflow.ReturnDetailsFragment target);
}

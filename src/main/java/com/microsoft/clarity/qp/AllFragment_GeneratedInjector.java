package com.microsoft.clarity.qp;

/**
 * Hilt generated injector for {@link com.cylezo.cylezo.revamp.ui.fragments.selectcouriertabs.AllFragment} (AllFragment_GeneratedInjector); the Dagger component implements it.
 */
public interface AllFragment_GeneratedInjector {
  void x(com.cylezo.cylezo.revamp.ui.fragments.selectcouriertabs.AllFragment target);
}

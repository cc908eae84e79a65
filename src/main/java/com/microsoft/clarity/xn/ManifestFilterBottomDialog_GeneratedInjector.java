package com.microsoft.clarity.xn;

/**
 * Hilt generated injector for {@link com.cylezo.cylezo.fragment.ManifestFilterBottomDialog} (ManifestFilterBottomDialog_GeneratedInjector); the Dagger component implements it.
 */
public interface ManifestFilterBottomDialog_GeneratedInjector {
  void T0(com.cylezo.cylezo.fragment.ManifestFilterBottomDialog target);
}

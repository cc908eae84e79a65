package com.microsoft.clarity.xn;

/**
 * Hilt generated injector for {@link com.cylezo.cylezo.fragment.ManifestListingFragment} (ManifestListingFragment_GeneratedInjector); the Dagger component implements it.
 */
public interface ManifestListingFragment_GeneratedInjector {
  void E0(com.cylezo.cylezo.fragment.ManifestListingFragment target);
}

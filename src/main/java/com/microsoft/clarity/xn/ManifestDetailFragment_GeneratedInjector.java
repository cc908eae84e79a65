package com.microsoft.clarity.xn;

/**
 * Hilt generated injector for {@link com.cylezo.cylezo.fragment.ManifestDetailFragment} (ManifestDetailFragment_GeneratedInjector); the Dagger component implements it.
 */
public interface ManifestDetailFragment_GeneratedInjector {
  void j(com.cylezo.cylezo.fragment.ManifestDetailFragment target);
}

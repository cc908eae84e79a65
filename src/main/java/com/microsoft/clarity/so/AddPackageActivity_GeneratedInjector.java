package com.microsoft.clarity.so;

/**
 * Hilt generated injector for {@link com.cylezo.cylezo.revamp.ui.activities.AddPackageActivity} (AddPackageActivity_GeneratedInjector); the Dagger component implements it.
 */
public interface AddPackageActivity_GeneratedInjector {
  void m0(com.cylezo.cylezo.revamp.ui.activities.AddPackageActivity target);
}

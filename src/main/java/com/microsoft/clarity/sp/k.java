package com.microsoft.clarity.sp;

/**
 * Hilt generated injector for {@link com.microsoft.clarity.sp.j} (sp.j (shipments tab)_GeneratedInjector); the Dagger component implements it.
 */
public interface k {
  void M(com.microsoft.clarity.sp.j target);
}

package com.microsoft.clarity.sp;

/**
 * Hilt generated injector for {@link com.microsoft.clarity.sp.c} (sp.c (order-listing tab)_GeneratedInjector); the Dagger component implements it.
 */
public interface d {
  void S(com.microsoft.clarity.sp.c target);
}

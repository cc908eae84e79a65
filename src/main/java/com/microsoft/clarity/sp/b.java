package com.microsoft.clarity.sp;

/**
 * Hilt generated injector for {@link com.microsoft.clarity.sp.a} (sp.a (order-listing tab)_GeneratedInjector); the Dagger component implements it.
 */
public interface b {
  void e1(com.microsoft.clarity.sp.a target);
}

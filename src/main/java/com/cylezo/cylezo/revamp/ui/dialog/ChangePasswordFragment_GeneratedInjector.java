package com.cylezo.cylezo.revamp.ui.dialog;

/** Hilt entry point (generated injector) for ChangePasswordFragment; the fragment component implements it. */
public interface ChangePasswordFragment_GeneratedInjector {
  void K(ChangePasswordFragment instance);
}

package com.cylezo.cylezo.revamp.ui.dialog;

/** Hilt entry point (generated injector) for HyperLocalPackageTypeDialog; the fragment component implements it. */
public interface HyperLocalPackageTypeDialog_GeneratedInjector {
  void injectHyperLocalPackageTypeDialog(HyperLocalPackageTypeDialog instance);
}

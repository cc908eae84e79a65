package com.cylezo.cylezo.revamp.ui.dialog;

/**
 * Hilt injector of CallBuyerDialog (the CallBuyerDialog_GeneratedInjector entry point); the fragment component
 * implements it.
 */
public interface CallBuyerDialog_GeneratedInjector {
  void inject(CallBuyerDialog dialog);
}

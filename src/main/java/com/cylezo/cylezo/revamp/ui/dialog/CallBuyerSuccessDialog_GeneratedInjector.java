package com.cylezo.cylezo.revamp.ui.dialog;

/**
 * Hilt injector of CallBuyerSuccessDialog (the CallBuyerSuccessDialog_GeneratedInjector entry point); the fragment component
 * implements it.
 */
public interface CallBuyerSuccessDialog_GeneratedInjector {
  void inject(CallBuyerSuccessDialog dialog);
}

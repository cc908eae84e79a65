package com.cylezo.cylezo.revamp.ui.dialog;

/**
 * Hilt injector of CallAgentDialog (the CallAgentDialog_GeneratedInjector entry point); the fragment component
 * implements it.
 */
public interface CallAgentDialog_GeneratedInjector {
  void inject(CallAgentDialog dialog);
}

package com.cylezo.cylezo.revamp.ui.dialog;

/** Hilt entry point (generated injector) for DeactivationFeatureFeedbackDialog; the fragment component implements it. */
public interface DeactivationFeatureFeedbackDialog_GeneratedInjector {
  void injectDeactivationFeatureFeedbackDialog(DeactivationFeatureFeedbackDialog instance);
}

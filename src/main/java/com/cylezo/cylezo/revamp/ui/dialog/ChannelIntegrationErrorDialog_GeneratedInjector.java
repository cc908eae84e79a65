package com.cylezo.cylezo.revamp.ui.dialog;

/** Hilt entry point (generated injector) for ChannelIntegrationErrorDialog; the fragment component implements it. */
public interface ChannelIntegrationErrorDialog_GeneratedInjector {
  void injectChannelIntegrationErrorDialog(ChannelIntegrationErrorDialog instance);
}

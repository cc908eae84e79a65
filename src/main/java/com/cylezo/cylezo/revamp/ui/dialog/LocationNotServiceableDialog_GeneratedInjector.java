package com.cylezo.cylezo.revamp.ui.dialog;

/**
 * Hilt generated injector for {@link LocationNotServiceableDialog}; the Dagger component implements it.
 */
public interface LocationNotServiceableDialog_GeneratedInjector {
  void injectLocationNotServiceableDialog(LocationNotServiceableDialog target);
}

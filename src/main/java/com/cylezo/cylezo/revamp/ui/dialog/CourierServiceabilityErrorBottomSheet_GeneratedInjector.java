package com.cylezo.cylezo.revamp.ui.dialog;

/**
 * Hilt generated injector for {@link CourierServiceabilityErrorBottomSheet}; the Dagger component implements it.
 */
public interface CourierServiceabilityErrorBottomSheet_GeneratedInjector {
  void injectCourierServiceabilityErrorBottomSheet(CourierServiceabilityErrorBottomSheet target);
}

// Stand-in for the Freshchat SDK (not served by the registry): the app's Freshchat settings.
package com.freshchat.consumer.sdk;

public class FreshchatConfig {
  private final String appId;

  private final String appKey;

  private boolean cameraCaptureEnabled;

  private boolean gallerySelectionEnabled;

  public FreshchatConfig(String appId, String appKey) {
    this.appId = appId;
    this.appKey = appKey;
  }

  public FreshchatConfig setCameraCaptureEnabled(boolean enabled) {
    this.cameraCaptureEnabled = enabled;
    return this;
  }

  public FreshchatConfig setGallerySelectionEnabled(boolean enabled) {
    this.gallerySelectionEnabled = enabled;
    return this;
  }
}

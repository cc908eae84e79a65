// Stand-in for the Freshchat SDK (com.github.freshworks:freshchat-android on JitPack, not served by
// the registry). Only the members the app calls; it opens no conversation and sends nothing.
package com.freshchat.consumer.sdk;

import android.content.Context;

public class Freshchat {
  private static Freshchat instance;

  private static FreshchatImageLoader imageLoader;

  private FreshchatConfig config;

  private final FreshchatUser user = new FreshchatUser();

  private Freshchat() {
  }

  public static synchronized Freshchat getInstance(Context context) {
    if (instance == null) {
      instance = new Freshchat();
    }
    return instance;
  }

  public static void setImageLoader(FreshchatImageLoader loader) {
    imageLoader = loader;
  }

  public void init(FreshchatConfig config) {
    this.config = config;
  }

  public FreshchatUser getUser() {
    return user;
  }
}

package com.microsoft.clarity.sn;

import android.content.Context;

import com.freshchat.consumer.sdk.FreshchatImageLoader;

/** The image loader the app gives Freshchat, bound to the application context. */
public class AppFreshchatImageLoader implements FreshchatImageLoader {
  private final Context context;

  public AppFreshchatImageLoader(Context context) {
    this.context = context;
  }
}

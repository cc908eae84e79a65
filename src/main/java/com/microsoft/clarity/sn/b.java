package com.microsoft.clarity.sn;

import android.content.Context;

import com.freshchat.consumer.sdk.FreshchatImageLoader;

/** The image loader the app gives Freshchat, bound to the application context. */
public class b implements FreshchatImageLoader {
  private final Context context;

  public b(Context context) {
    this.context = context;
  }
}

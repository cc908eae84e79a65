// Stand-in for the Freshchat SDK (not served by the registry): its start-up provider.
package com.freshchat.consumer.sdk.provider;

public class FreshchatInitProvider {
  public boolean onCreate() {
    return true;
  }
}

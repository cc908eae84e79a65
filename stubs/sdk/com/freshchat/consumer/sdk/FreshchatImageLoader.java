// Stand-in for the Freshchat SDK (not served by the registry): the image loader the app hands to
// the SDK. The stand-in shows no chat, so it never asks the loader for an image.
package com.freshchat.consumer.sdk;

public interface FreshchatImageLoader {
}

// Stand-in for the Intercom SDK (not buildable here, see Intercom): the result callback.
package io.intercom.android.sdk;

public interface IntercomStatusCallback {
  void onSuccess();

  void onFailure(IntercomError intercomError);
}

package com.microsoft.clarity.so;

import com.cylezo.cylezo.revamp.ui.activities.TrackWithoutLoginActivity;

/** Hilt entry point (generated injector) for TrackWithoutLoginActivity; the DI component implements it. */
public interface TrackWithoutLoginActivity_GeneratedInjector {
    void m(TrackWithoutLoginActivity instance);
}

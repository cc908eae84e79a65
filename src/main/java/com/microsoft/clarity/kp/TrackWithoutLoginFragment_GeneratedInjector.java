package com.microsoft.clarity.kp;

import com.cylezo.cylezo.revamp.ui.fragments.nologin.TrackWithoutLoginFragment;

/** Hilt entry point (generated injector) for TrackWithoutLoginFragment; the DI component implements it. */
public interface TrackWithoutLoginFragment_GeneratedInjector {
    void Z0(TrackWithoutLoginFragment instance);
}

package com.microsoft.clarity.so;

import com.cylezo.cylezo.revamp.ui.activities.DeliveryTypeActivity;

/** Hilt entry point (generated injector) for DeliveryTypeActivity; the DI component implements it. */
public interface DeliveryTypeActivity_GeneratedInjector {
    void w(DeliveryTypeActivity instance);
}

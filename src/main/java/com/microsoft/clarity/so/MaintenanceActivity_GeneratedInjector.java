package com.microsoft.clarity.so;

import com.cylezo.cylezo.revamp.ui.activities.MaintenanceActivity;

/** Hilt entry point (generated injector) for MaintenanceActivity; the DI component implements it. */
public interface MaintenanceActivity_GeneratedInjector {
    void l0(MaintenanceActivity instance);
}

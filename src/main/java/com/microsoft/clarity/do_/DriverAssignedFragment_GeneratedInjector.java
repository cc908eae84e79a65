package com.microsoft.clarity.do_;

import com.cylezo.cylezo.hyperlocal.ui.fragments.DriverAssignedFragment;

/** Hilt entry point (generated injector) for DriverAssignedFragment; the DI component implements it. */
public interface DriverAssignedFragment_GeneratedInjector {
    void g(DriverAssignedFragment instance);
}

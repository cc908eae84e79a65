package com.microsoft.clarity.so;

import com.cylezo.cylezo.revamp.ui.activities.CarouselActivity;

/** Hilt entry point (generated injector) for CarouselActivity; the DI component implements it. */
public interface CarouselActivity_GeneratedInjector {
    void f(CarouselActivity instance);
}

/*
 * Creates the Dagger application component on first use and, in onCreate, injects the CyleZo
 * instance's fields before the multidex parent's onCreate runs. The component is built from the
 * application context and kept in a single manager for the lifetime of the process.
 */
package com.cylezo.cylezo;

import androidx.multidex.MultiDexApplication;

import com.microsoft.clarity.on.CyleZo_GeneratedInjector;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Holds the application-wide dependency graph; every injected field in CyleZo depends on
 * onCreate below.
 */
abstract class HiltBaseApplication extends MultiDexApplication implements GeneratedComponentManagerHolder {
    /**
     * The supplier runs only when the component is first requested, building it with this
     * application as its context module.
     */
    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return DaggerAppComponent.builder()
                    .applicationContextModule(new ApplicationContextModule(HiltBaseApplication.this))
                    .build();
        }
    });

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    /**
     * The injector cast assumes the running application is a CyleZo. Fields such as preferences
     * and workerFactory are set here, before super.onCreate() is called.
     */
    @Override
    public void onCreate() {
        ((CyleZo_GeneratedInjector) generatedComponent())
                .a((CyleZo) UnsafeCasts.unsafeCast(this));
        super.onCreate();
    }
}

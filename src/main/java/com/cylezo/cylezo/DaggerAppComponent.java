/*
 * Builds the application's singleton component. A caller gets a Builder and must hand it the
 * application context module; build then passes that module on to AppComponentImpl's own builder.
 */
package com.cylezo.cylezo;

import com.microsoft.clarity.on.CyleZo_HiltComponents_SingletonC;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;

/**
 * Entry to the application component: HiltBaseApplication builds it once, giving it the
 * application context module; the component itself is AppComponentImpl.
 */
public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // A null module is rejected here, at the setter, not later at build time.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public CyleZo_HiltComponents_SingletonC build() {
      // Throws if the module was never set, so no component can be built without the application
      // context.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return AppComponentImpl.builder().setContextModule(applicationContextModule).build();
    }
  }
}

/*
 * Provides the base for MyApplication, which builds the singleton Hilt component on demand and
 * injects the application's own fields. The ApplicationComponentManager holds a supplier that
 * builds the component with a context module bound to this application, and generatedComponent
 * goes through that manager. onCreate injects before calling super.onCreate, and the injected flag
 * limits injection to one run.
 */
package com.nordabex.blogtoapp;

import android.app.Application;
import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hand-written base of @HiltAndroidApp MyApplication (no Gradle transform), in the shape Hilt 2.57.2
 * generates. DaggerMovieApplication_HiltComponents_SingletonC is what dagger-compiler generates from
 * MovieApplication_HiltComponents.SingletonC, so this file is compiled in the Dagger pass.
 */
public abstract class Hilt_MyApplication extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  /**
   * The supplier is not called here; the manager calls it when the component is first requested,
   * passing this application as the module's context.
   */
  private final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override public Object get() {
          return DaggerMovieApplication_HiltComponents_SingletonC.builder()
              .applicationContextModule(new ApplicationContextModule(Hilt_MyApplication.this))
              .build();
        }
      });

  @Override public final ApplicationComponentManager componentManager() { return componentManager; }

  @Override public final Object generatedComponent() { return componentManager().generatedComponent(); }

  @CallSuper @Override public void onCreate() {
    // Injection runs before super.onCreate, so the fields are already set when the base onCreate
    // runs.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((MovieApplication_GeneratedInjector) generatedComponent())
          .injectMovieApplication(UnsafeCasts.<MyApplication>unsafeCast(this));
    }
  }
}

/*
 * Registers DetailsBlogModel with Hilt's view-model maps under its class key. BindsModule maps the
 * class to the view model itself, while KeyModule puts the same key into the key set.
 */
package com.nordabex.blogtoapp.ui.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DetailsBlogModel_HiltModules {
  private DetailsBlogModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the injected DetailsBlogModel into the view-model map under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DetailsBlogModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DetailsBlogModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned true only marks the key as present in the key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DetailsBlogModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

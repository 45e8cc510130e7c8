/*
 * Registers BookmarkViewModel with Hilt's view-model maps under its class key. BindsModule maps
 * the class to the view model itself, and KeyModule adds the same key to the key set with the
 * value true.
 */
package com.nordabex.blogtoapp.ui.bookmark;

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
public final class BookmarkViewModel_HiltModules {
  private BookmarkViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the injected BookmarkViewModel into the view-model map under its class key, without
     * writing a provider method.
     */
    @Binds
    @IntoMap
    @LazyClassKey(BookmarkViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BookmarkViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value only marks the key as present, so its value is not used as data.
     */
    @Provides
    @IntoMap
    @LazyClassKey(BookmarkViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

package com.nordabex.blogtoapp.com.nordabex.blogtoapp.ui.products;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Hilt modules registering {@link ProductViewModel}: its key in the ViewModel key map and its
 * binding in the ViewModel map, both under a @LazyClassKey.
 */
public final class ProductViewModel_HiltModules {
  /**
   * Private so the class only groups the two modules.
   */
  private ProductViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the key in KeyModule; the ViewModel factory looks the ViewModel up
     * by the key it finds in the key map, so a mismatch leaves the ViewModel uncreatable.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ProductViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ProductViewModel vm);
  }

  /**
   * Installed in the retained component, which has no ViewModel instances, so only the class key
   * is exposed there.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes this ViewModel's class to the key map used to decide whether a requested
     * ViewModel class is built by Hilt.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ProductViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

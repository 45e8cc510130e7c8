package com.nordabex.blogtoapp.com.nordabex.blogtoapp.ui.products;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Hilt modules registering {@link ProductViewModel}: its key in the ViewModel key set and its
 * binding in the {@literal Map<String, ViewModel>}.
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
     * The map key must equal the string in KeyModule exactly; the ViewModel factory looks the
     * ViewModel up by the key it finds in the key set, so a mismatch leaves the ViewModel
     * uncreatable.
     */
    @Binds
    @IntoMap
    @StringKey("com.nordabex.blogtoapp.com.nordabex.blogtoapp.ui.products.ProductViewModel")
    public abstract ViewModel binds(ProductViewModel vm);
  }

  /**
   * Installed in the retained component, which has no ViewModel instances, so only the class name
   * string is exposed there.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes this ViewModel's name to the key set used to decide whether a requested
     * ViewModel class is built by Hilt.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.nordabex.blogtoapp.com.nordabex.blogtoapp.ui.products.ProductViewModel";
    }
  }
}

/*
 * Exposes the KeyModule's constant true as a Boolean factory with a single shared instance.
 */
package com.nordabex.blogtoapp.ui.details;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DetailsBlogModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result of provide() is autoboxed to match Factory<Boolean>.
    return provide();
  }

  public static DetailsBlogModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class creates the shared instance the first time it is needed.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DetailsBlogModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final DetailsBlogModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DetailsBlogModel_HiltModules_KeyModule_ProvideFactory();
  }
}

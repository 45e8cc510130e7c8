package com.nordabex.blogtoapp.ui.home;

/**
 * An annotation processor injected class to create keys for {@link
 * dagger.multibindings.LazyClassKey}.
 */
public final class HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Typed field keeps HomeViewModel referenced so the class name in the key stays resolvable.
   */
  static HomeViewModel keepFieldType;

  /**
   * Must equal HomeViewModel's fully qualified name, or the lazy map lookup misses.
   */
  public static String lazyClassKeyName = "com.nordabex.blogtoapp.ui.home.HomeViewModel";
}

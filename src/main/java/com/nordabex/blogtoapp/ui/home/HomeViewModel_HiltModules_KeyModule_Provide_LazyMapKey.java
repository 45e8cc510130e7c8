package com.nordabex.blogtoapp.ui.home;

/**
 * An annotation processor injected class to create keys for {@link
 * dagger.multibindings.LazyClassKey}.
 */
public final class HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Typed field keeps HomeViewModel referenced so the class name in the key stays resolvable.
   */
  static HomeViewModel keepFieldType;

  /**
   * Must match the BindsModule key string so both maps use one key.
   */
  public static String lazyClassKeyName = "com.nordabex.blogtoapp.ui.home.HomeViewModel";
}

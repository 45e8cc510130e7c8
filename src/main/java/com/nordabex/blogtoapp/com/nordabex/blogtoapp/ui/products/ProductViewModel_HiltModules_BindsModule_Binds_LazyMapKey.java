package com.nordabex.blogtoapp.com.nordabex.blogtoapp.ui.products;

/**
 * lazyClassKeyName must equal ProductViewModel's full class name in this package, repeated
 * segments included. A move or rename must update the string.
 */
public final class ProductViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Field keeps a typed reference to the key class.
   */
  static ProductViewModel keepFieldType;

  // Class name used as the lazy map key.
  public static String lazyClassKeyName = "com.nordabex.blogtoapp.com.nordabex.blogtoapp.ui.products.ProductViewModel";
}

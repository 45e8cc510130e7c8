package com.nordabex.blogtoapp.ui.details;

public final class DetailsBlogModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Field keeps a typed reference to the key class.
   */
  static DetailsBlogModel keepFieldType;

  // Class name used as the lazy map key.
  public static String lazyClassKeyName = "com.nordabex.blogtoapp.ui.details.DetailsBlogModel";
}

package com.nordabex.blogtoapp.ui.bookmark;

public final class BookmarkViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Field keeps a typed reference to the key class.
   */
  static BookmarkViewModel keepFieldType;

  // Class name used as the lazy map key.
  public static String lazyClassKeyName = "com.nordabex.blogtoapp.ui.bookmark.BookmarkViewModel";
}

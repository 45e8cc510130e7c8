package com.nordabex.blogtoapp.ui.products;

/**
 * Entry point through which the component injects a ProductFragment's fields.
 */
public interface ProductFragment_GeneratedInjector {
  /**
   * Implemented by the component. Hilt_ProductFragment casts its component to this type and calls
   * this method.
   */
  void injectProductFragment(ProductFragment productFragment);
}

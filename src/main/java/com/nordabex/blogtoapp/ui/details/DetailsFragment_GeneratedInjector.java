/*
 * Declares the single injection entry point for a DetailsFragment.
 */
package com.nordabex.blogtoapp.ui.details;

public interface DetailsFragment_GeneratedInjector {
  void injectDetailsFragment(DetailsFragment detailsFragment);
}

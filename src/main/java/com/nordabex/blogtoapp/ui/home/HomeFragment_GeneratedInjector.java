/*
 * Declares the single entry point that injects a HomeFragment's members.
 */
package com.nordabex.blogtoapp.ui.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}

package com.nordabex.blogtoapp;

/**
 * Entry point through which the component injects a MainActivity's fields.
 */
public interface MainActivity_GeneratedInjector {
  /**
   * Called once per activity instance from Hilt_MainActivity.inject(), with the activity cast to
   * MainActivity.
   */
  void injectMainActivity(MainActivity mainActivity);
}

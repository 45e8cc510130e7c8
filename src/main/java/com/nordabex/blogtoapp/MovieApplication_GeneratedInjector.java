package com.nordabex.blogtoapp;

/**
 * Injection entry point for {@link MyApplication}, implemented by the singleton component.
 */
public interface MovieApplication_GeneratedInjector {
  /**
   * Called once with the application instance so the singleton component can fill its injected
   * fields.
   */
  void injectMovieApplication(MyApplication application);
}

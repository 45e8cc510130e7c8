package com.nordabex.blogtoapp.com.nordabex.blogtoapp.ui.feedback;

/**
 * Injection entry point for the {@link Feedback} fragment, implemented by the fragment component.
 */
public interface Feedback_GeneratedInjector {
  /**
   * Called with the fragment instance so the fragment component can fill its injected fields.
   */
  void injectFeedback(Feedback feedback);
}

/*
 * Declares the single injection entry point for a BookmarkFragment.
 */
package com.nordabex.blogtoapp.ui.bookmark;

public interface BookmarkFragment_GeneratedInjector {
  void injectBookmarkFragment(BookmarkFragment bookmarkFragment);
}

/*
 * BookmarkFragment extends this base class, which supplies the injectMembers hook declared by
 * HiltFragment: it casts the component it is given to BookmarkFragment_GeneratedInjector and
 * injects this fragment.
 */
package com.nordabex.blogtoapp.ui.bookmark;

import androidx.annotation.ContentView;
import androidx.annotation.LayoutRes;
import com.nordabex.blogtoapp.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/** Hand-written base of @AndroidEntryPoint BookmarkFragment, in the shape Hilt 2.57.2 generates (no Gradle transform). */
public abstract class Hilt_BookmarkFragment extends HiltFragment {
  protected Hilt_BookmarkFragment() { super(); }

  @ContentView
  protected Hilt_BookmarkFragment(@LayoutRes int contentLayoutId) { super(contentLayoutId); }

  /**
   * The component must implement BookmarkFragment_GeneratedInjector or the cast throws
   * ClassCastException; unsafeCast skips a checked cast of this to BookmarkFragment.
   */
  @Override protected void injectMembers(Object component) {
    ((BookmarkFragment_GeneratedInjector) component).injectBookmarkFragment(UnsafeCasts.<BookmarkFragment>unsafeCast(this));
  }
}

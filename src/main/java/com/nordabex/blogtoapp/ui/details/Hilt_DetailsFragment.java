/*
 * Gives DetailsFragment its injection hook: injectMembers treats the component it receives as the
 * DetailsFragment injector and hands over this object, cast unchecked to DetailsFragment, so the
 * component fills that fragment's fields.
 */
package com.nordabex.blogtoapp.ui.details;

import androidx.annotation.ContentView;
import androidx.annotation.LayoutRes;
import com.nordabex.blogtoapp.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/** Hand-written base of @AndroidEntryPoint DetailsFragment, in the shape Hilt 2.57.2 generates (no Gradle transform). */
public abstract class Hilt_DetailsFragment extends HiltFragment {
  protected Hilt_DetailsFragment() { super(); }

  @ContentView
  protected Hilt_DetailsFragment(@LayoutRes int contentLayoutId) { super(contentLayoutId); }

  /**
   * A component that is not a DetailsFragment_GeneratedInjector fails here with
   * ClassCastException.
   */
  @Override protected void injectMembers(Object component) {
    ((DetailsFragment_GeneratedInjector) component).injectDetailsFragment(UnsafeCasts.<DetailsFragment>unsafeCast(this));
  }
}

/*
 * Gives ProductFragment its injection hook: injectMembers treats the component it receives as the
 * ProductFragment injector and hands over this object, cast unchecked to ProductFragment, so the
 * component fills that fragment's fields.
 */
package com.nordabex.blogtoapp.ui.products;

import androidx.annotation.ContentView;
import androidx.annotation.LayoutRes;
import com.nordabex.blogtoapp.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/** Hand-written base of @AndroidEntryPoint ProductFragment, in the shape Hilt 2.57.2 generates (no Gradle transform). */
public abstract class Hilt_ProductFragment extends HiltFragment {
  protected Hilt_ProductFragment() { super(); }

  @ContentView
  protected Hilt_ProductFragment(@LayoutRes int contentLayoutId) { super(contentLayoutId); }

  /**
   * A component that is not a ProductFragment_GeneratedInjector fails here with
   * ClassCastException.
   */
  @Override protected void injectMembers(Object component) {
    ((ProductFragment_GeneratedInjector) component).injectProductFragment(UnsafeCasts.<ProductFragment>unsafeCast(this));
  }
}

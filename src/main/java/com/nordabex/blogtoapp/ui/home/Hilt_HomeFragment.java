package com.nordabex.blogtoapp.ui.home;

import androidx.annotation.ContentView;
import androidx.annotation.LayoutRes;
import com.nordabex.blogtoapp.HiltFragment;
import dagger.hilt.internal.UnsafeCasts;

/** Hand-written base of @AndroidEntryPoint HomeFragment, in the shape Hilt 2.57.2 generates (no Gradle transform). */
public abstract class Hilt_HomeFragment extends HiltFragment {
  protected Hilt_HomeFragment() { super(); }

  @ContentView
  protected Hilt_HomeFragment(@LayoutRes int contentLayoutId) { super(contentLayoutId); }

  /**
   * The component must implement HomeFragment_GeneratedInjector or this cast throws. This instance
   * is assumed to be a HomeFragment.
   */
  @Override protected void injectMembers(Object component) {
    ((HomeFragment_GeneratedInjector) component).injectHomeFragment(UnsafeCasts.<HomeFragment>unsafeCast(this));
  }
}

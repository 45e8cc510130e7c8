/*
 * Builds a CartListAdapter from a ClickListenerCart taken from the provider, through newInstance.
 * The javax create overload wraps its provider with Providers.asDaggerProvider and otherwise
 * matches the other overload.
 */
package com.nordabex.blogtoapp.ui.bookmark;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CartListAdapter_Factory implements Factory<CartListAdapter> {
  private final Provider<ClickListenerCart> clickListenerProvider;

  public CartListAdapter_Factory(Provider<ClickListenerCart> clickListenerProvider) {
    this.clickListenerProvider = clickListenerProvider;
  }

  @Override
  public CartListAdapter get() {
    // A new adapter and a fresh listener request come on every call, with nothing cached in this
    // factory.
    return newInstance(clickListenerProvider.get());
  }

  public static CartListAdapter_Factory create(
      javax.inject.Provider<ClickListenerCart> clickListenerProvider) {
    return new CartListAdapter_Factory(Providers.asDaggerProvider(clickListenerProvider));
  }

  public static CartListAdapter_Factory create(
      Provider<ClickListenerCart> clickListenerProvider) {
    return new CartListAdapter_Factory(clickListenerProvider);
  }

  public static CartListAdapter newInstance(ClickListenerCart clickListener) {
    // The listener goes straight to the adapter's constructor, and no null check is made here.
    return new CartListAdapter(clickListener);
  }
}

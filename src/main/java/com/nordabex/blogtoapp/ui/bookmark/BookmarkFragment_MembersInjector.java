/*
 * Fills the adapterCart field of a BookmarkFragment with a CartListAdapter taken from the
 * provider. injectMembers fetches one adapter per call and writes it through the static
 * injectAdapterCart, which can also be called directly with a ready adapter.
 */
package com.nordabex.blogtoapp.ui.bookmark;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BookmarkFragment_MembersInjector implements MembersInjector<BookmarkFragment> {
  private final Provider<CartListAdapter> adapterCartProvider;

  public BookmarkFragment_MembersInjector(Provider<CartListAdapter> adapterCartProvider) {
    this.adapterCartProvider = adapterCartProvider;
  }

  public static MembersInjector<BookmarkFragment> create(
      Provider<CartListAdapter> adapterCartProvider) {
    return new BookmarkFragment_MembersInjector(adapterCartProvider);
  }

  public static MembersInjector<BookmarkFragment> create(
      javax.inject.Provider<CartListAdapter> adapterCartProvider) {
    return new BookmarkFragment_MembersInjector(Providers.asDaggerProvider(adapterCartProvider));
  }

  @Override
  public void injectMembers(BookmarkFragment instance) {
    // A fresh get() runs on each injection, so injecting the same fragment twice may replace its
    // adapter.
    injectAdapterCart(instance, adapterCartProvider.get());
  }

  public static void injectAdapterCart(BookmarkFragment instance, CartListAdapter adapterCart) {
    // This is a plain field write, so adapterCart must be visible from this package, and any
    // earlier value is overwritten.
    instance.adapterCart = adapterCart;
  }
}

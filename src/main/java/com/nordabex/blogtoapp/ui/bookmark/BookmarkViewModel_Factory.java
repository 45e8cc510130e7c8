/*
 * Creates a BookmarkViewModel by asking the provider for a BookmarksRepository and passing it to
 * the constructor. get() goes through newInstance, which can also be called directly when a
 * repository is already at hand. The javax create overload wraps its provider with
 * Providers.asDaggerProvider.
 */
package com.nordabex.blogtoapp.ui.bookmark;

import com.nordabex.blogtoapp.data.local.BookmarksRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BookmarkViewModel_Factory implements Factory<BookmarkViewModel> {
  private final Provider<BookmarksRepository> repositoryProvider;

  public BookmarkViewModel_Factory(Provider<BookmarksRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BookmarkViewModel get() {
    // Each call builds a new view model and fetches the repository again; this factory keeps
    // neither.
    return newInstance(repositoryProvider.get());
  }

  public static BookmarkViewModel_Factory create(
      javax.inject.Provider<BookmarksRepository> repositoryProvider) {
    return new BookmarkViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static BookmarkViewModel_Factory create(
      Provider<BookmarksRepository> repositoryProvider) {
    return new BookmarkViewModel_Factory(repositoryProvider);
  }

  public static BookmarkViewModel newInstance(BookmarksRepository repository) {
    // No null check is made here, unlike the module-backed factories, so the repository is passed
    // through as given.
    return new BookmarkViewModel(repository);
  }
}

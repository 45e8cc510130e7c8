/*
 * Creates a DetailsBlogModel by asking the provider for a BookmarksRepository and passing it to
 * the constructor through newInstance. Both create overloads reach the same constructor, and the
 * javax one is wrapped with Providers.asDaggerProvider first.
 */
package com.nordabex.blogtoapp.ui.details;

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
public final class DetailsBlogModel_Factory implements Factory<DetailsBlogModel> {
  private final Provider<BookmarksRepository> repositoryProvider;

  public DetailsBlogModel_Factory(Provider<BookmarksRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DetailsBlogModel get() {
    // Every call builds a new view model with a freshly requested repository; no instance is kept.
    return newInstance(repositoryProvider.get());
  }

  public static DetailsBlogModel_Factory create(
      javax.inject.Provider<BookmarksRepository> repositoryProvider) {
    return new DetailsBlogModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static DetailsBlogModel_Factory create(
      Provider<BookmarksRepository> repositoryProvider) {
    return new DetailsBlogModel_Factory(repositoryProvider);
  }

  public static DetailsBlogModel newInstance(BookmarksRepository repository) {
    // The repository is passed on as given, and no null check is made here.
    return new DetailsBlogModel(repository);
  }
}

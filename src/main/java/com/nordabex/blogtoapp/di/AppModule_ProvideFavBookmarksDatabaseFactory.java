/*
 * Builds a BookmarkDatabase from a Context taken from the injected provider, through
 * AppModule.INSTANCE.provideFavBookmarksDatabase. The two create overloads lead to the same
 * constructor, and the javax one is wrapped by Providers.asDaggerProvider first.
 */
package com.nordabex.blogtoapp.di;

import android.content.Context;

import com.nordabex.blogtoapp.data.local.BookmarkDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideFavBookmarksDatabaseFactory implements Factory<BookmarkDatabase> {
  private final Provider<Context> appProvider;

  public AppModule_ProvideFavBookmarksDatabaseFactory(Provider<Context> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public BookmarkDatabase get() {
    // Every call fetches the Context and runs the module method again, and the factory itself
    // holds no database, so any single shared instance must come from scoping elsewhere.
    return provideFavBookmarksDatabase(appProvider.get());
  }

  public static AppModule_ProvideFavBookmarksDatabaseFactory create(
      javax.inject.Provider<Context> appProvider) {
    return new AppModule_ProvideFavBookmarksDatabaseFactory(Providers.asDaggerProvider(appProvider));
  }

  public static AppModule_ProvideFavBookmarksDatabaseFactory create(Provider<Context> appProvider) {
    return new AppModule_ProvideFavBookmarksDatabaseFactory(appProvider);
  }

  public static BookmarkDatabase provideFavBookmarksDatabase(Context app) {
    // A null result from the module fails fast here with an exception.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideFavBookmarksDatabase(app));
  }
}

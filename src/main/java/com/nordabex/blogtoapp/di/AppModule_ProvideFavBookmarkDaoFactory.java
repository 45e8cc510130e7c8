/*
 * Turns a BookmarkDatabase from the injected provider into a BookmarkDao through
 * AppModule.INSTANCE.provideFavBookmarkDao. The javax create overload wraps its argument with
 * Providers.asDaggerProvider and otherwise builds the same factory as the other overload.
 */
package com.nordabex.blogtoapp.di;

import com.nordabex.blogtoapp.data.local.BookmarkDao;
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
public final class AppModule_ProvideFavBookmarkDaoFactory implements Factory<BookmarkDao> {
  private final Provider<BookmarkDatabase> dbProvider;

  public AppModule_ProvideFavBookmarkDaoFactory(Provider<BookmarkDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public BookmarkDao get() {
    // A database is requested on every call and no DAO is kept, so whether calls share one
    // database rests on the provider's scope.
    return provideFavBookmarkDao(dbProvider.get());
  }

  public static AppModule_ProvideFavBookmarkDaoFactory create(
      javax.inject.Provider<BookmarkDatabase> dbProvider) {
    return new AppModule_ProvideFavBookmarkDaoFactory(Providers.asDaggerProvider(dbProvider));
  }

  public static AppModule_ProvideFavBookmarkDaoFactory create(Provider<BookmarkDatabase> dbProvider) {
    return new AppModule_ProvideFavBookmarkDaoFactory(dbProvider);
  }

  public static BookmarkDao provideFavBookmarkDao(BookmarkDatabase db) {
    // A null DAO from the module is rejected here with an exception rather than handed on.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideFavBookmarkDao(db));
  }
}

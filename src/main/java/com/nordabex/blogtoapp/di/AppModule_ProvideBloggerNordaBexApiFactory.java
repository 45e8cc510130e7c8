/*
 * Supplies a BloggerService by taking a Retrofit from the injected provider and passing it to
 * AppModule.INSTANCE.provideBloggerNordaBexApi. Both create overloads end in the same constructor,
 * and the javax one is first wrapped by Providers.asDaggerProvider.
 */
package com.nordabex.blogtoapp.di;

import com.nordabex.blogtoapp.api.BloggerService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideBloggerNordaBexApiFactory implements Factory<BloggerService> {
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideBloggerNordaBexApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BloggerService get() {
    // Each call pulls a Retrofit from the provider anew and stores nothing, so any reuse of the
    // service depends on how that provider is scoped.
    return provideBloggerNordaBexApi(retrofitProvider.get());
  }

  public static AppModule_ProvideBloggerNordaBexApiFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideBloggerNordaBexApiFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static AppModule_ProvideBloggerNordaBexApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideBloggerNordaBexApiFactory(retrofitProvider);
  }

  public static BloggerService provideBloggerNordaBexApi(Retrofit retrofit) {
    // If the module method returns null, checkNotNullFromProvides throws here instead of passing
    // null on to the caller.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideBloggerNordaBexApi(retrofit));
  }
}

/*
 * Supplies the MovieApi by obtaining a Retrofit instance from its provider and passing it to
 * AppModule.provideMovieApi, rejecting a null result. The javax.inject overload of create adapts a
 * standard provider with Providers.asDaggerProvider before storing it.
 */
package com.nordabex.blogtoapp.di;

import com.nordabex.blogtoapp.api.MovieApi;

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
public final class AppModule_ProvideMovieApiFactory implements Factory<MovieApi> {
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideMovieApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MovieApi get() {
    // Retrofit is fetched only when the API is requested, so building this factory does not build
    // Retrofit.
    return provideMovieApi(retrofitProvider.get());
  }

  public static AppModule_ProvideMovieApiFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideMovieApiFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static AppModule_ProvideMovieApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideMovieApiFactory(retrofitProvider);
  }

  public static MovieApi provideMovieApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideMovieApi(retrofit));
  }
}

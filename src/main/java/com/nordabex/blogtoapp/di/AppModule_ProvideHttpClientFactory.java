/*
 * Supplies an OkHttpClient to the Dagger graph by asking its provider for an
 * HttpLoggingInterceptor on each get() and passing it to AppModule.provideHttpClient. The static
 * create methods build the factory from either provider type, and the static provide method lets
 * callers use the module without a factory instance.
 */
package com.nordabex.blogtoapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<HttpLoggingInterceptor> loggingProvider;

  public AppModule_ProvideHttpClientFactory(Provider<HttpLoggingInterceptor> loggingProvider) {
    this.loggingProvider = loggingProvider;
  }

  @Override
  public OkHttpClient get() {
    // The interceptor is requested from the provider on every call; whether that yields a shared
    // instance depends on how the provider was built.
    return provideHttpClient(loggingProvider.get());
  }

  public static AppModule_ProvideHttpClientFactory create(
      javax.inject.Provider<HttpLoggingInterceptor> loggingProvider) {
    return new AppModule_ProvideHttpClientFactory(Providers.asDaggerProvider(loggingProvider));
  }

  public static AppModule_ProvideHttpClientFactory create(Provider<HttpLoggingInterceptor> loggingProvider) {
    return new AppModule_ProvideHttpClientFactory(loggingProvider);
  }

  public static OkHttpClient provideHttpClient(HttpLoggingInterceptor logging) {
    // checkNotNullFromProvides throws if the module method returns null, so dependants never
    // receive a null client.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideHttpClient(logging));
  }
}

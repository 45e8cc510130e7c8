/*
 * Builds ProductViewModel instances for Dagger: get asks the stored provider for a MovieApi and
 * hands it to newInstance, which calls the constructor, while create wraps a provider in a new
 * factory.
 */
package com.nordabex.blogtoapp.com.nordabex.blogtoapp.ui.products;

import com.nordabex.blogtoapp.api.MovieApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory creating {@link ProductViewModel} instances from a {@link MovieApi} provider.
 */
public final class ProductViewModel_Factory implements Factory<ProductViewModel> {
  private final Provider<MovieApi> movieApiProvider;

  public ProductViewModel_Factory(Provider<MovieApi> movieApiProvider) {
    this.movieApiProvider = movieApiProvider;
  }

  @Override
  public ProductViewModel get() {
    // Each call builds a new ViewModel and queries the provider again, so its binding decides
    // whether the MovieApi is shared.
    return newInstance(movieApiProvider.get());
  }

  public static ProductViewModel_Factory create(Provider<MovieApi> movieApiProvider) {
    return new ProductViewModel_Factory(movieApiProvider);
  }

  public static ProductViewModel newInstance(MovieApi movieApi) {
    return new ProductViewModel(movieApi);
  }
}

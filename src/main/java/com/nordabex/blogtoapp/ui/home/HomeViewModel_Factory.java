/*
 * Builds HomeViewModel instances on demand: create adapts either provider kind into a factory, get
 * pulls a repository and a SavedStateHandle from the stored providers, and newInstance passes both
 * to the constructor.
 */
package com.nordabex.blogtoapp.ui.home;

import androidx.lifecycle.SavedStateHandle;

import com.nordabex.blogtoapp.data.PostListRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<PostListRepository> repositoryProvider;

  private final Provider<SavedStateHandle> stateProvider;

  public HomeViewModel_Factory(Provider<PostListRepository> repositoryProvider,
      Provider<SavedStateHandle> stateProvider) {
    this.repositoryProvider = repositoryProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public HomeViewModel get() {
    // Both providers are queried on every get, repository first and then state, so each view model
    // receives values fetched at its own construction.
    return newInstance(repositoryProvider.get(), stateProvider.get());
  }

  public static HomeViewModel_Factory create(
      javax.inject.Provider<PostListRepository> repositoryProvider,
      javax.inject.Provider<SavedStateHandle> stateProvider) {
    return new HomeViewModel_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(stateProvider));
  }

  public static HomeViewModel_Factory create(Provider<PostListRepository> repositoryProvider,
      Provider<SavedStateHandle> stateProvider) {
    return new HomeViewModel_Factory(repositoryProvider, stateProvider);
  }

  /**
   * Static, so callers that already hold both dependencies can build a view model without any
   * provider.
   */
  public static HomeViewModel newInstance(PostListRepository repository, SavedStateHandle state) {
    return new HomeViewModel(repository, state);
  }
}

/*
 * Sets HomeFragment's billingManager field from a stored provider; either create overload builds
 * the injector, and injectMembers fetches a value and hands it to injectBillingManager.
 */
package com.nordabex.blogtoapp.ui.home;

import com.nordabex.blogtoapp.billing.BillingManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<BillingManager> billingManagerProvider;

  public HomeFragment_MembersInjector(Provider<BillingManager> billingManagerProvider) {
    this.billingManagerProvider = billingManagerProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<BillingManager> billingManagerProvider) {
    return new HomeFragment_MembersInjector(billingManagerProvider);
  }

  /**
   * The javax.inject provider is adapted with Providers.asDaggerProvider, so both overloads yield
   * the same injector type.
   */
  public static MembersInjector<HomeFragment> create(
      javax.inject.Provider<BillingManager> billingManagerProvider) {
    return new HomeFragment_MembersInjector(Providers.asDaggerProvider(billingManagerProvider));
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // get is called on every injection rather than cached, so each fragment receives whatever the
    // provider returns at that moment.
    injectBillingManager(instance, billingManagerProvider.get());
  }

  public static void injectBillingManager(HomeFragment instance, BillingManager billingManager) {
    // Assigns the field directly, so billingManager must not be private in HomeFragment.
    instance.billingManager = billingManager;
  }
}

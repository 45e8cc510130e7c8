/*
 * Exposes the navigation actions reachable from the product screen, each delegating to
 * MobileNavigationDirections. actionProduct forwards its title, defaulting to "Details". The
 * private constructor leaves only the companion functions usable.
 */
package com.nordabex.blogtoapp.ui.products

import androidx.navigation.NavDirections

import com.nordabex.blogtoapp.MobileNavigationDirections

public class ProductFragmentDirections private constructor() {
  companion object {
    public fun actionViewCart(): NavDirections =
        MobileNavigationDirections.actionViewCart()

    public fun actionSplash(): NavDirections = MobileNavigationDirections.actionSplash()

    public fun actionFeedback(): NavDirections = MobileNavigationDirections.actionFeedback()

    public fun actionProduct(title: String = "Details"): NavDirections =
        MobileNavigationDirections.actionProduct(title)
  }
}

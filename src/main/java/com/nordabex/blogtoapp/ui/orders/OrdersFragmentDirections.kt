/*
 * Exposes the navigation actions available from the orders screen by delegating to
 * MobileNavigationDirections. The private constructor leaves only the companion functions usable.
 */
package com.nordabex.blogtoapp.ui.orders

import androidx.navigation.NavDirections

import com.nordabex.blogtoapp.MobileNavigationDirections

class OrdersFragmentDirections private constructor() {
    companion object {
        fun actionViewCart(): NavDirections = MobileNavigationDirections.actionViewCart()

        fun actionSplash(): NavDirections = MobileNavigationDirections.actionSplash()

        fun actionFeedback(): NavDirections = MobileNavigationDirections.actionFeedback()

        /**
         * With no argument, the destination receives the title "Details".
         */
        fun actionProduct(title: String = "Details"): NavDirections =
            MobileNavigationDirections.actionProduct(title)
    }
}

/*
 * Supplies argument-free navigation actions, each a NavDirections object wrapping one action id
 * for a NavController.
 */
package com.nordabex.blogtoapp

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The private constructor leaves the companion functions as the only entry point.
 */
class MobileNavigationDirections private constructor() {
  companion object {
    fun actionViewBookmark(): NavDirections = ActionOnlyNavDirections(R.id.action_view_bookmark)

    fun actionProduct(): NavDirections = ActionOnlyNavDirections(R.id.action_product)

    fun actionAppIntro(): NavDirections = ActionOnlyNavDirections(R.id.action_app_intro)
  }
}

/*
 * Gives the settings screen typed navigation actions. Each of its three methods only forwards to
 * the matching MobileNavigationDirections action, and the private constructor blocks instances.
 */
package com.nordabex.blogtoapp.ui.setting

import androidx.navigation.NavDirections
import com.nordabex.blogtoapp.MobileNavigationDirections

class PreferenceFragmentDirections private constructor() {
  companion object {
    fun actionViewBookmark(): NavDirections = MobileNavigationDirections.actionViewBookmark()

    fun actionProduct(): NavDirections = MobileNavigationDirections.actionProduct()

    fun actionAppIntro(): NavDirections = MobileNavigationDirections.actionAppIntro()
  }
}

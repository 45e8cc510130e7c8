/*
 * Lists the navigation actions available from the preview screen, all three passed unchanged to
 * MobileNavigationDirections; the private constructor leaves the companion as the only entry
 * point.
 */
package com.nordabex.blogtoapp.ui.details

import androidx.navigation.NavDirections
import com.nordabex.blogtoapp.MobileNavigationDirections

class PreviewDirections private constructor() {
  public companion object {
    public fun actionViewBookmark(): NavDirections = MobileNavigationDirections.actionViewBookmark()

    public fun actionProduct(): NavDirections = MobileNavigationDirections.actionProduct()

    public fun actionAppIntro(): NavDirections = MobileNavigationDirections.actionAppIntro()
  }
}

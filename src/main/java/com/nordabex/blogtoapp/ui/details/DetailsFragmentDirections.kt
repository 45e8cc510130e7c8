/*
 * Builds the navigation actions that leave the details screen: a preview action that carries a
 * page URL, plus three shared actions passed straight through to MobileNavigationDirections.
 */
package com.nordabex.blogtoapp.ui.details

import android.os.Bundle
import androidx.navigation.NavDirections
import com.nordabex.blogtoapp.MobileNavigationDirections
import com.nordabex.blogtoapp.R

/**
 * Only the companion builds actions; the private constructor blocks instances.
 */
class DetailsFragmentDirections private constructor() {
  private data class ActionNavDetailsToNavPreview(
    public val pageUrl: String = "",
  ) : NavDirections {
    public override val actionId: Int = R.id.action_nav_details_to_nav_preview

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Stored under page_url, the key PreviewArgs reads back; an omitted URL travels as an
        // empty string.
        result.putString("page_url", this.pageUrl)
        return result
      }
  }

  public companion object {
    public fun actionNavDetailsToNavPreview(pageUrl: String = ""): NavDirections =
        ActionNavDetailsToNavPreview(pageUrl)

    public fun actionViewBookmark(): NavDirections = MobileNavigationDirections.actionViewBookmark()

    public fun actionProduct(): NavDirections = MobileNavigationDirections.actionProduct()

    public fun actionAppIntro(): NavDirections = MobileNavigationDirections.actionAppIntro()
  }
}

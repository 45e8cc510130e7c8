/*
 * Builds navigation actions that leave the cart screen: the companion's factory methods return
 * NavDirections objects whose actionId and argument Bundle drive navigation. Four of them hand off
 * to MobileNavigationDirections, while the cart-to-details action is built here with defaults for
 * title and status.
 */
package com.nordabex.blogtoapp.ui.cart

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.nordabex.blogtoapp.MobileNavigationDirections
import com.nordabex.blogtoapp.R
import com.nordabex.blogtoapp.v3.Item
import java.io.Serializable

/**
 * The private constructor leaves the companion's factory methods as the only way in.
 */
class CartFragmentDirections private constructor() {
  private data class ActionNavCartToNavDetails(
    public val transition: String,
    public val movie: Item,
    public val title: String = "Details",
    public val status: String = "Shop"
  ) : NavDirections {
    public override val actionId: Int = R.id.action_nav_cart_to_nav_details

    /**
     * The Bundle is built again on each read, so every access returns a fresh Bundle holding the
     * four values under their argument names.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("transition", this.transition)
        // How the item is stored depends on what Item implements, checked at runtime: Parcelable
        // first, then Serializable; otherwise reading the arguments throws.
        if (Parcelable::class.java.isAssignableFrom(Item::class.java)) {
          result.putParcelable("movie", this.movie as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Item::class.java)) {
          result.putSerializable("movie", this.movie as Serializable)
        } else {
          throw UnsupportedOperationException(Item::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("title", this.title)
        result.putString("status", this.status)
        return result
      }
  }

  public companion object {
    public fun actionViewCart(): NavDirections = MobileNavigationDirections.actionViewCart()

    public fun actionSplash(): NavDirections = MobileNavigationDirections.actionSplash()

    public fun actionFeedback(): NavDirections = MobileNavigationDirections.actionFeedback()

    public fun actionProduct(title: String = "Details"): NavDirections =
        MobileNavigationDirections.actionProduct(title)

    public fun actionNavCartToNavDetails(
      transition: String,
      movie: Item,
      title: String = "Details",
      status: String = "Shop"
    ): NavDirections = ActionNavCartToNavDetails(transition, movie, title, status)
  }
}

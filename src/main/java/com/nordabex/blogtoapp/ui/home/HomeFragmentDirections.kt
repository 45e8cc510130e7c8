/*
 * Builds the navigation actions that leave the home screen. The details action packs a transition
 * name, the selected Item and two labels that default to Details and Shop into a bundle; the other
 * three actions pass straight through to MobileNavigationDirections.
 */
package com.nordabex.blogtoapp.ui.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.nordabex.blogtoapp.MobileNavigationDirections
import com.nordabex.blogtoapp.R
import com.nordabex.blogtoapp.data.v3.Item
import java.io.Serializable

class HomeFragmentDirections private constructor() {
  private data class ActionNavHomeToNavDetails(
    public val transition: String,
    public val blog: Item,
    public val title: String = "Details",
    public val status: String = "Shop",
  ) : NavDirections {
    public override val actionId: Int = R.id.action_nav_home_to_nav_details

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("transition", this.transition)
        // The Item is stored according to whether it implements Parcelable or Serializable,
        // checked each time the arguments are read; if it implements neither, reading the
        // arguments throws UnsupportedOperationException, while creating the action does not.
        if (Parcelable::class.java.isAssignableFrom(Item::class.java)) {
          result.putParcelable("blog", this.blog as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Item::class.java)) {
          result.putSerializable("blog", this.blog as Serializable)
        } else {
          throw UnsupportedOperationException(Item::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Defaults are written too, so the destination always receives a title and a status.
        result.putString("title", this.title)
        result.putString("status", this.status)
        return result
      }
  }

  public companion object {
    public fun actionNavHomeToNavDetails(
      transition: String,
      blog: Item,
      title: String = "Details",
      status: String = "Shop",
    ): NavDirections = ActionNavHomeToNavDetails(transition, blog, title, status)

    public fun actionViewBookmark(): NavDirections = MobileNavigationDirections.actionViewBookmark()

    public fun actionProduct(): NavDirections = MobileNavigationDirections.actionProduct()

    public fun actionAppIntro(): NavDirections = MobileNavigationDirections.actionAppIntro()
  }
}

/*
 * Builds the navigation directions for leaving the bookmark screen. Three companion functions pass
 * straight through to the matching MobileNavigationDirections actions. The fourth wraps its
 * arguments in a private data class, whose action id and argument Bundle the navigator reads. The
 * private constructor leaves the companion functions as the only entry point.
 */
package com.nordabex.blogtoapp.ui.bookmark

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.nordabex.blogtoapp.MobileNavigationDirections
import com.nordabex.blogtoapp.R
import com.nordabex.blogtoapp.data.v3.Item
import java.io.Serializable

class BookmarkFragmentDirections private constructor() {
  private data class ActionNavBookmarkToNavDetails(
    public val transition: String,
    public val blog: Item,
    public val title: String = "Details",
    public val status: String = "Shop",
  ) : NavDirections {
    public override val actionId: Int = R.id.action_nav_bookmark_to_nav_details

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("transition", this.transition)
        // The check runs on each read of arguments, and Parcelable wins if Item is both. If Item
        // is neither, the exception surfaces only when navigation asks for the Bundle.
        if (Parcelable::class.java.isAssignableFrom(Item::class.java)) {
          result.putParcelable("blog", this.blog as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Item::class.java)) {
          result.putSerializable("blog", this.blog as Serializable)
        } else {
          throw UnsupportedOperationException(Item::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The keys "transition", "blog", "title" and "status" must match the argument names the
        // details destination reads.
        result.putString("title", this.title)
        result.putString("status", this.status)
        return result
      }
  }

  public companion object {
    public fun actionViewBookmark(): NavDirections = MobileNavigationDirections.actionViewBookmark()

    public fun actionProduct(): NavDirections = MobileNavigationDirections.actionProduct()

    public fun actionAppIntro(): NavDirections = MobileNavigationDirections.actionAppIntro()

    /**
     * BookmarkFragment passes the item title and "Cart", so neither default ("Details", "Shop")
     * applies there.
     */
    public fun actionNavBookmarkToNavDetails(
      transition: String,
      blog: Item,
      title: String = "Details",
      status: String = "Shop",
    ): NavDirections = ActionNavBookmarkToNavDetails(transition, blog, title, status)
  }
}

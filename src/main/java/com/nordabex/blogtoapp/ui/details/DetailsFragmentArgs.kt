/*
 * Converts the details screen arguments between a typed value and the two storage forms that
 * navigation uses, a Bundle and a SavedStateHandle. toBundle and toSavedStateHandle write all four
 * values and store blog as Parcelable or Serializable, depending on which interface Item
 * implements at runtime. fromBundle and fromSavedStateHandle read them back with the same rules.
 * The two required keys must be present and non-null, and the two optional ones fall back to their
 * defaults when absent. A key that is present with a null value is rejected, not defaulted.
 */
package com.nordabex.blogtoapp.ui.details

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.nordabex.blogtoapp.data.v3.Item
import java.io.Serializable

/**
 * Arguments of the details screen, under the keys the Home and Bookmark directions write:
 * "transition" and "blog" are required, "title" defaults to "Details" and "status" to "Shop".
 */
public data class DetailsFragmentArgs(
  public val transition: String,
  public val blog: Item,
  public val title: String = "Details",
  public val status: String = "Shop",
) : NavArgs {
  /**
   * Each cast is reached only in the branch whose isAssignableFrom check allowed it; the
   * suppression silences the never-succeeds warning on those casts.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("transition", this.transition)
    // Parcelable is tried first, so a type implementing both interfaces is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(Item::class.java)) {
      result.putParcelable("blog", this.blog as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Item::class.java)) {
      result.putSerializable("blog", this.blog as Serializable)
    } else {
      // If Item implements neither interface, no bundle can be built and this throws.
      throw UnsupportedOperationException(Item::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Optional values are always written, defaults included, so reading back with fromBundle
    // yields the same title and status.
    result.putString("title", this.title)
    result.putString("status", this.status)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("transition", this.transition)
    if (Parcelable::class.java.isAssignableFrom(Item::class.java)) {
      result.set("blog", this.blog as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Item::class.java)) {
      result.set("blog", this.blog as Serializable)
    } else {
      throw UnsupportedOperationException(Item::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("title", this.title)
    result.set("status", this.status)
    return result
  }

  public companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    public fun fromBundle(bundle: Bundle): DetailsFragmentArgs {
      // Setting the class loader lets the Bundle recreate app classes such as Item when it
      // unparcels them; the default loader may not find them.
      bundle.setClassLoader(DetailsFragmentArgs::class.java.classLoader)
      val __transition : String?
      if (bundle.containsKey("transition")) {
        __transition = bundle.getString("transition")
        if (__transition == null) {
          throw IllegalArgumentException("Argument \"transition\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"transition\" is missing and does not have an android:defaultValue")
      }
      val __blog : Item?
      if (bundle.containsKey("blog")) {
        if (Parcelable::class.java.isAssignableFrom(Item::class.java) ||
            Serializable::class.java.isAssignableFrom(Item::class.java)) {
          // The untyped, deprecated get reads the value whichever way toBundle stored it; the
          // nullable cast lets null through to the check below.
          __blog = bundle.get("blog") as Item?
        } else {
          throw UnsupportedOperationException(Item::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__blog == null) {
          throw IllegalArgumentException("Argument \"blog\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"blog\" is missing and does not have an android:defaultValue")
      }
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        __title = "Details"
      }
      val __status : String?
      if (bundle.containsKey("status")) {
        __status = bundle.getString("status")
        if (__status == null) {
          throw IllegalArgumentException("Argument \"status\" is marked as non-null but was passed a null value.")
        }
      } else {
        __status = "Shop"
      }
      return DetailsFragmentArgs(__transition, __blog, __title, __status)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DetailsFragmentArgs {
      // Mirrors fromBundle key for key, reading through contains and the typed get instead of
      // Bundle accessors.
      val __transition : String?
      if (savedStateHandle.contains("transition")) {
        __transition = savedStateHandle["transition"]
        if (__transition == null) {
          throw IllegalArgumentException("Argument \"transition\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"transition\" is missing and does not have an android:defaultValue")
      }
      val __blog : Item?
      if (savedStateHandle.contains("blog")) {
        if (Parcelable::class.java.isAssignableFrom(Item::class.java) ||
            Serializable::class.java.isAssignableFrom(Item::class.java)) {
          // blog is read back as Item, and a stored null is caught just below.
          __blog = savedStateHandle.get<Item?>("blog")
        } else {
          throw UnsupportedOperationException(Item::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__blog == null) {
          throw IllegalArgumentException("Argument \"blog\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"blog\" is missing and does not have an android:defaultValue")
      }
      val __title : String?
      if (savedStateHandle.contains("title")) {
        __title = savedStateHandle["title"]
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
        }
      } else {
        __title = "Details"
      }
      val __status : String?
      if (savedStateHandle.contains("status")) {
        __status = savedStateHandle["status"]
        if (__status == null) {
          throw IllegalArgumentException("Argument \"status\" is marked as non-null but was passed a null value")
        }
      } else {
        __status = "Shop"
      }
      // Reaching this point means every required value was found non-null, so the smart-cast
      // locals fit the non-null constructor parameters.
      return DetailsFragmentArgs(__transition, __blog, __title, __status)
    }
  }
}

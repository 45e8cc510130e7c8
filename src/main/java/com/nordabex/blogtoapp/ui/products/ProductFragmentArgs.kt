/*
 * Holds the single "title" navigation argument, which defaults to "Details". It converts that
 * argument to and from a Bundle or a SavedStateHandle under the key "title". Both readers use the
 * default only when the key is absent. A key that is present with a null value throws
 * IllegalArgumentException.
 */
package com.nordabex.blogtoapp.ui.products

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ProductFragmentArgs(
  val title: String = "Details",
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("title", this.title)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("title", this.title)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProductFragmentArgs {
      // Sets the class loader before any read, so unparcelling the Bundle resolves this app's
      // classes.
      bundle.setClassLoader(ProductFragmentArgs::class.java.classLoader)
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        __title = "Details"
      }
      return ProductFragmentArgs(__title)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProductFragmentArgs {
      val __title : String?
      if (savedStateHandle.contains("title")) {
        __title = savedStateHandle["title"]
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
        }
      } else {
        __title = "Details"
      }
      return ProductFragmentArgs(__title)
    }
  }
}

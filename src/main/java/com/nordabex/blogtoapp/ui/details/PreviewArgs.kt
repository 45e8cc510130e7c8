/*
 * Converts the preview screen's single argument, the page URL, between a typed object and a Bundle
 * or SavedStateHandle. Both readers treat a missing key as an empty URL but throw
 * IllegalArgumentException when the key is present and holds null.
 */
package com.nordabex.blogtoapp.ui.details

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class PreviewArgs(
  public val pageUrl: String = "",
) : NavArgs {
  /**
   * Writes under page_url, the same key fromBundle reads, so a round trip gives back an equal
   * object.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("page_url", this.pageUrl)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("page_url", this.pageUrl)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PreviewArgs {
      // Set before reading so the bundle unparcels its values with this app's class loader.
      bundle.setClassLoader(PreviewArgs::class.java.classLoader)
      val __pageUrl : String?
      if (bundle.containsKey("page_url")) {
        __pageUrl = bundle.getString("page_url")
        if (__pageUrl == null) {
          throw IllegalArgumentException("Argument \"page_url\" is marked as non-null but was passed a null value.")
        }
      } else {
        __pageUrl = ""
      }
      return PreviewArgs(__pageUrl)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PreviewArgs {
      val __pageUrl : String?
      if (savedStateHandle.contains("page_url")) {
        __pageUrl = savedStateHandle["page_url"]
        if (__pageUrl == null) {
          throw IllegalArgumentException("Argument \"page_url\" is marked as non-null but was passed a null value")
        }
      } else {
        __pageUrl = ""
      }
      return PreviewArgs(__pageUrl)
    }
  }
}

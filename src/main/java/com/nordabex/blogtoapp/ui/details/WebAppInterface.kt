package com.nordabex.blogtoapp.ui.details

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import android.widget.Toast

/**
 * Bridge exposed to the post's page scripts as "Android" (DetailsFragment).
 */
class WebAppInterface(private val context: Context) {

    /** Shows a short toast with the given text from the page (calls arrive off the main thread). */
    @JavascriptInterface
    fun showToast(toast: String) {
        // JavaScript interface calls run on a WebView background thread, so the toast is posted to
        // the main looper.
        Handler(Looper.getMainLooper()).post {
            Toast.makeText(context, toast, Toast.LENGTH_SHORT).show()
        }
    }
}

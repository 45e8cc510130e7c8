package com.nordabex.blogtoapp.utils

import android.util.Log

/** Debug log line under [tag]. */
fun myLog(tag: String, message: String) {
    // Debug level under the caller's tag. Tests find these lines by tag through ShadowLog.
    Log.d(tag, message)
}

package com.nordabex.blogtoapp.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's settings and one-time flags, kept in the preference file named by
 * [Constants.SHARED_PREFERENCE_DB_NAME].
 */
class SharedPreference(context: Context) {

    private val prefs: SharedPreferences =
        context.getSharedPreferences(Constants.SHARED_PREFERENCE_DB_NAME, Context.MODE_PRIVATE)

    fun save(key: String, value: Boolean) {
        // apply writes to disk in the background. A read right after already sees the new value.
        prefs.edit().putBoolean(key, value).apply()
    }

    fun save(key: String, value: Int) {
        prefs.edit().putInt(key, value).apply()
    }

    fun getValueBoolean(key: String, defaultValue: Boolean): Boolean =
        prefs.getBoolean(key, defaultValue)

    /** A key never saved reads as 0. */
    fun getValueInt(key: String): Int = prefs.getInt(key, 0)
}

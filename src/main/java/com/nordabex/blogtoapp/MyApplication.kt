/*
 * At process start, initializes Firebase and logs failures instead of throwing, then applies the
 * stored dark-mode choice as the app-wide night mode.
 */
package com.nordabex.blogtoapp

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import com.nordabex.blogtoapp.utils.SharedPreference
import com.nordabex.blogtoapp.utils.myLog
import com.google.firebase.FirebaseApp
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class MyApplication : Hilt_MyApplication() {
    override fun onCreate() {
        super.onCreate()

        myLog("push01", "onCreate")
        // Any exception from initialization is caught and logged, so startup continues without
        // Firebase.
        try {
            // Manually initialize Firebase
            val firebaseApp = FirebaseApp.initializeApp(applicationContext)
            if (firebaseApp == null) {
                // Firebase initialization failed
                myLog("push01", "FirebaseApp initialization failed.")
            } else {
                myLog("push01", "FirebaseApp successfully initialized.")
            }
        } catch (e: Exception) {
            myLog("push01", "onCreate: ${e.message}")
        }

          // A missing "darkMode" key reads as false, so the app uses light mode instead of
          // following the system; setting it here, before any activity exists, lets every activity
          // start in that mode.
          if (SharedPreference(this@MyApplication).getValueBoolean(
                "darkMode",
                false
            )
        ) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }

    }
}

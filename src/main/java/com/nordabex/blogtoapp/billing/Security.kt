/*
 * Tells whether this app was installed by the Play Store by reading the installer package name
 * that the system recorded for it.
 */
package com.nordabex.blogtoapp.billing

import android.content.Context
import android.os.Build

object Security {
    private const val PLAY_STORE_PACKAGE = "com.android.vending"

    /** True only when the installer of this app is the Google Play Store. */
    fun isInstalledFromPlayStore(context: Context): Boolean {
        val installer = try {
            // Android 11 (API 30) and newer use getInstallSourceInfo; older releases have only the
            // deprecated getInstallerPackageName.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                context.packageManager.getInstallSourceInfo(context.packageName).installingPackageName
            } else {
                @Suppress("DEPRECATION")
                context.packageManager.getInstallerPackageName(context.packageName)
            }
        } catch (e: Exception) {
            // A failed lookup is treated as an unknown installer, so the result is false rather
            // than an exception. A null installer name also gives false.
            null
        }
        return installer == PLAY_STORE_PACKAGE
    }
}

/*
 * checkForUpdate asks Play for the update info asynchronously. An install that has already
 * downloaded goes straight to the restart snackbar. An available flexible update first registers
 * installListener and then starts the flow. The listener and the snackbar form one loop: a
 * DOWNLOADED state shows the snackbar, showing it unregisters the listener, and its Restart action
 * calls completeUpdate.
 */
package com.nordabex.blogtoapp.utils

import android.app.Activity
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.nordabex.blogtoapp.databinding.ActivityMainBinding

/**
 * Flexible in-app update through Google Play: an available update downloads in the background,
 * then a snackbar on the activity's root offers the restart. Without the Play Store (or when the
 * check fails) the failure is only logged.
 */
class AppUpdateManagerUtil(
    private val activity: Activity,
    private val binding: ActivityMainBinding
) {
    private val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(activity)

    private val installListener = InstallStateUpdatedListener { state ->
        if (state.installStatus() == InstallStatus.DOWNLOADED) showRestartSnackbar()
    }

    fun checkForUpdate() {
        appUpdateManager.appUpdateInfo
            .addOnSuccessListener { info ->
                if (info.installStatus() == InstallStatus.DOWNLOADED) {
                    // An update downloaded before this check sends no new DOWNLOADED event, so the
                    // snackbar has to be shown from here.
                    showRestartSnackbar()
                } else if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
                ) {
                    // Registered before the flow starts so that a DOWNLOADED state reached during
                    // the download is not missed.
                    appUpdateManager.registerListener(installListener)
                    try {
                        appUpdateManager.startUpdateFlowForResult(
                            info,
                            activity,
                            AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE),
                            UPDATE_REQUEST_CODE
                        )
                    } catch (e: Exception) {
                        myLog(TAG, "Update flow failed: ${e.message}")
                    }
                }
            }
            .addOnFailureListener { e -> myLog(TAG, "Update check failed: ${e.message}") }
    }

    private fun showRestartSnackbar() {
        // Unregistering before showing means later install-state callbacks cannot stack a second
        // snackbar.
        appUpdateManager.unregisterListener(installListener)
        Snackbar.make(binding.root, "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE)
            .setAction("Restart") { appUpdateManager.completeUpdate() }
            .show()
    }

    private companion object {
        const val TAG = "AppUpdate"
        /**
         * Passed with the flow so that its result can be told apart from the activity's other
         * requests.
         */
        const val UPDATE_REQUEST_CODE = 1201
    }
}

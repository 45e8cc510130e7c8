package com.nordabex.blogtoapp.utils

import android.content.Context
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat

/**
 * BiometricUtils provides utility functions for handling biometric authentication.
 */
object BiometricUtils {
    /**
     * Checks if biometric authentication is available on the device.
     *
     * @param context The application context.
     * @return Boolean indicating if biometric is available.
     */
    private fun isBiometricAvailable(context: Context): Boolean {
        val biometricManager = BiometricManager.from(context)
        // Only BIOMETRIC_STRONG sensors count; every non-success result returns false, and the
        // three known ones also show a toast.
        return when (biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)) {
            BiometricManager.BIOMETRIC_SUCCESS -> true
            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                Toast.makeText(context, "No biometric hardware available.", Toast.LENGTH_SHORT)
                    .show()
                false
            }

            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
                Toast.makeText(
                    context,
                    "Biometric hardware is currently unavailable.",
                    Toast.LENGTH_SHORT
                ).show()
                false
            }

            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                Toast.makeText(
                    context,
                    "No biometric credentials enrolled.",
                    Toast.LENGTH_SHORT
                ).show()
                false
            }

            else -> false
        }
    }

    /**
     * Creates a biometric prompt for user authentication.
     *
     * @param activity The activity from which the prompt will be shown.
     * @param onSuccess Callback invoked when authentication succeeds.
     * @param onFailure Callback invoked when authentication fails.
     * @return A configured [BiometricPrompt] instance.
     */
    fun createBiometricPrompt(
        activity: AppCompatActivity,
        onSuccess: () -> Unit,
        onFailure: () -> Unit
    ): BiometricPrompt {
        // Using the main executor means the callbacks below run on the UI thread, where showing
        // toasts is allowed.
        val executor = ContextCompat.getMainExecutor(activity)

        return BiometricPrompt(
            activity,
            executor,
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    Toast.makeText(
                        activity,
                        "Authentication error: $errString",
                        Toast.LENGTH_SHORT
                    ).show()
                    // Also reached when the user presses the negative button or cancels, since
                    // those arrive as errors.
                    onFailure()
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    Toast.makeText(
                        activity,
                        "Authentication succeeded!",
                        Toast.LENGTH_SHORT
                    ).show()
                    onSuccess()
                }

                // Fires for each rejected attempt while the prompt stays open for another try, so
                // it is not the final failure: that arrives as an error.
                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                    Toast.makeText(
                        activity,
                        "Authentication failed. Try again.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        )
    }

    /**
     * Configures the biometric prompt UI and behavior.
     *
     * @return A configured [BiometricPrompt.PromptInfo] instance.
     */
    private fun createPromptInfo(): BiometricPrompt.PromptInfo {
        // A negative button text is required when device credentials are not allowed, and build()
        // throws without it.
        return BiometricPrompt.PromptInfo.Builder()
            .setTitle("Biometric Authentication")
            .setSubtitle("Use your fingerprint to authenticate")
            .setDescription("Touch the fingerprint sensor to verify your identity.")
            .setNegativeButtonText("Cancel")
            .build()

    }
    /**
     * Triggers the biometric authentication process.
     *
     * @param context The application context for availability checks.
     * @param activity The activity to host the biometric prompt.
     * @param onSuccess Callback invoked when authentication succeeds.
     * @param onFailure Callback invoked when authentication fails.
     */
    fun authenticate(
        context: Context,
        activity: AppCompatActivity,
        onSuccess: () -> Unit,
        onFailure: () -> Unit
    ) {
        // Check if biometric hardware is available
        if (isBiometricAvailable(context)) {
            val biometricPrompt = createBiometricPrompt(activity, onSuccess, onFailure)
            biometricPrompt.authenticate(createPromptInfo())
        } else {
            // Also reached when no credentials are enrolled, after isBiometricAvailable has shown
            // its toast.
            onFailure() // If biometric is not available, trigger the failure callback
        }
    }

    /**
     * Provides biometric support status details.
     *
     * @param context The application context.
     * @return A string describing the biometric support status.
     */
    fun getBiometricStatus(context: Context): String {
        val biometricManager = BiometricManager.from(context)
        // Uses the deprecated no-argument overload, which checks a different authenticator set
        // from BIOMETRIC_STRONG.
        return when (biometricManager.canAuthenticate()) {
            BiometricManager.BIOMETRIC_SUCCESS -> "Biometric support available!"
            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> "Biometric hardware is currently unavailable."
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> "No biometric data enrolled. Please set up biometrics."
            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> "No biometric hardware available on this device."
            else -> "Unknown biometric status."
        }
    }

    /**
     * Checks whether strong biometric authentication, the kind that authenticate asks for, is
     * supported on the given context.
     */
    fun isBiometricSupported(context: Context): Boolean {
        val biometricManager = BiometricManager.from(context)
        return biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) ==
            BiometricManager.BIOMETRIC_SUCCESS
    }
}

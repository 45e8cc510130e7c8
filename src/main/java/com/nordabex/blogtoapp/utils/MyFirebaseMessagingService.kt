package com.nordabex.blogtoapp.utils

import com.nordabex.blogtoapp.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

/**
 * Shows the notification part of FCM messages only when the notifications preference is on;
 * data-only messages are ignored.
 */
class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Called when a new FCM token is generated.
     * Use this token to send notifications to this device.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // Logs only the token and does not send it on to any server.
        myLog("push01", token)
    }

    /**
     * Called when a push notification is received from Firebase Cloud Messaging (FCM).
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        if (remoteMessage.notification != null) {
            myLog("push01", "called")
            // Check if notifications are enabled in SharedPreferences
            val sp = SharedPreference(this)
            // Never saved counts as on, as the settings screen shows it.
            val isNotificationsEnabled = sp.getValueBoolean("notifications", true)

            if (isNotificationsEnabled) {
                // Create and show the notification
                try {
                    // Channel id comes from the app name, so it changes with the app-name string
                    // for the current locale.
                    val channelId = "channel_" + getString(R.string.app_name)
                    showHeadsUpNotification(
                        context = this,
                        channelId = channelId,
                        title = remoteMessage.notification!!.title.orEmpty(),
                        message = remoteMessage.notification!!.body.orEmpty(),
                        notificationId = 1001
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    }
}

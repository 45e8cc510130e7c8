/*
 * Builds and posts one notification in a fixed order: on API 26 and later the channel, then the
 * tap intent, then the notification. Each step is keyed by the caller's channelId and
 * notificationId.
 */
package com.nordabex.blogtoapp.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.nordabex.blogtoapp.MainActivity
import com.nordabex.blogtoapp.R

/**
 * Posts a high-priority (heads-up) notification that opens MainActivity when tapped; on Android O
 * and later the channel is created first with high importance.
 */
fun showHeadsUpNotification(
    context: Context,
    channelId: String,
    title: String,
    message: String,
    notificationId: Int
) {
    val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // The channel is named after the app rather than the title, and creating a channel whose
        // id already exists does not add a second one.
        val channel = NotificationChannel(
            channelId,
            context.getString(R.string.app_name),
            NotificationManager.IMPORTANCE_HIGH
        )
        manager.createNotificationChannel(channel)
    }

    val intent = Intent(context, MainActivity::class.java).apply {
        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
    }
    // Every call uses request code 0 with the same intent, so with FLAG_UPDATE_CURRENT all these
    // notifications share one PendingIntent. FLAG_IMMUTABLE is required from Android 12 on.
    val pendingIntent = PendingIntent.getActivity(
        context, 0, intent,
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )

    val notification = NotificationCompat.Builder(context, channelId)
        .setSmallIcon(R.drawable.ic_notification)
        .setContentTitle(title)
        .setContentText(message)
        .setPriority(NotificationCompat.PRIORITY_HIGH)
        .setDefaults(NotificationCompat.DEFAULT_ALL)
        .setAutoCancel(true)
        .setContentIntent(pendingIntent)
        .build()

    // Posting again with the same notificationId replaces the earlier notification instead of
    // adding one.
    manager.notify(notificationId, notification)
}

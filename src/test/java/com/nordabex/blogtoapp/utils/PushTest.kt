/*
 * Delivers one push to MyFirebaseMessagingService under Robolectric twice. With nothing saved, it
 * expects exactly one notification carrying the push's title and body on an IMPORTANCE_HIGH
 * channel. After SharedPreference saves "notifications" as false, it expects none. The
 * notification manager's shadow records each post, and the test reads the results back from it.
 */
package com.nordabex.blogtoapp.utils

import android.app.Notification
import android.app.NotificationManager
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun pushShowsHeadsUpNotificationUnlessNotificationsAreOff() {
        val manager = app.getSystemService(NotificationManager::class.java)!!
        val message = RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1"); putString("gcm.n.title", "New post"); putString("gcm.n.body", "Read it now")
        })
        // nothing saved: on, as the settings switch shows it
        Robolectric.setupService(MyFirebaseMessagingService::class.java).onMessageReceived(message)
        // single() fails the test unless exactly one notification was posted, so a duplicate post
        // fails as well as a missing one.
        val n = shadowOf(manager).allNotifications.single()
        assertEquals("New post", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Read it now", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel(n.channelId).importance)

        // Clearing the shadow's record first means the count of 0 below reflects only the second
        // delivery.
        manager.cancelAll()
        SharedPreference(app).save("notifications", false)
        Robolectric.setupService(MyFirebaseMessagingService::class.java).onMessageReceived(message)
        assertEquals(0, shadowOf(manager).allNotifications.size)
    }
}

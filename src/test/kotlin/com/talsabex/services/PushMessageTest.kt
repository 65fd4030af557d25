/*
 * Robolectric tests that hand a built push to the messaging service declared in the manifest, then
 * check the notifications it posted and the local broadcasts it sent. Each test first grants or
 * denies POST_NOTIFICATIONS. It then builds a message through push, with or without the gcm.n.*
 * notification part, and passes it to receive. receive checks the manifest declaration, creates
 * the service, calls onMessageReceived and drains the main looper. The receiver registered in
 * listen collects broadcasts into a list that the asserts read.
 */
package com.talsabex.services

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A push reaches the manifest's messaging service: it posts the notification and hands the data to the app. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushMessageTest {
    /**
     * JUnit makes a new instance for each test, so these fields start fresh every time.
     */
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * This is a getter, so each read fetches the shadow manager's current list after receive has
     * posted.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
    private val broadcasts = mutableListOf<Intent>()

    @Before
    fun listen() {
        // Registered before each test, so that only intents with the "talsabex.push.data" action
        // sent during receive land in broadcasts.
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { broadcasts += intent }
        }, IntentFilter("talsabex.push.data"))
    }

    /** A push as Firebase hands it over: a notification part (gcm.n.*) and the data keys. */
    private fun push(withNotification: Boolean) = RemoteMessage(Bundle().apply {
        if (withNotification) {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Your order is ready")
            putString("gcm.n.body", "Pick it up at the counter")
        }
        // orderId is the only data key and is present in both variants. The first test expects it
        // as a string extra on the broadcast.
        putString("orderId", "order-42")
    })

    private fun receive(message: RemoteMessage) {
        // Limiting the query to the app's own package means only this app's services declared for
        // the MESSAGING_EVENT action are listed.
        val intent = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName)
        val declared = app.packageManager.queryIntentServices(intent, 0).map { it.serviceInfo.name }
        // The list of declared service names is the failure message, so a missing manifest entry
        // shows what was found instead.
        assertTrue(declared.toString(), TalsabexFirebaseMessagingService::class.java.name in declared)
        // The service is created with the same intent and its onMessageReceived is called
        // directly, without going through Firebase.
        Robolectric.buildService(TalsabexFirebaseMessagingService::class.java, intent).create().get()
            .onMessageReceived(message)
        // LocalBroadcastManager delivers through the main thread's handler, so without idling the
        // looper the receiver would not have run before the asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun pushIsShownAndItsDataBroadcast() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        receive(push(withNotification = true))

        // single() fails if no notification or more than one was posted.
        val shown = notifications.single()
        assertEquals("Your order is ready", shown.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("Pick it up at the counter", shown.extras.getString(NotificationCompat.EXTRA_TEXT))
        assertEquals("default", shown.channelId)
        assertEquals("order-42", broadcasts.single().getStringExtra("orderId"))
    }

    @Test
    fun dataOnlyPushIsNotBroadcast() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        receive(push(withNotification = false))

        // A push without the notification part still posts exactly one notification, but nothing
        // is broadcast.
        assertEquals(1, notifications.size)
        assertTrue(broadcasts.isEmpty())
    }

    @Test
    fun withoutNotificationPermissionThePushIsDropped() {
        // With the permission denied, neither a notification nor the data broadcast appears.
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        receive(push(withNotification = true))

        assertTrue(notifications.isEmpty())
        assertTrue(broadcasts.isEmpty())
    }
}

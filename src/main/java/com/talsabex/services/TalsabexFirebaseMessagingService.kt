/*
 * Turns incoming push messages into user-facing notifications and in-app broadcasts, and uploads
 * new push tokens through AuthRepository. Nothing happens with a message unless notification
 * permission is granted. The message then goes to Braze first, and only messages Braze does not
 * consume get a generic notification that opens MainActivity. If the message carries data, its
 * data is re-sent on the main thread as a local broadcast. That broadcast depends on onCreate
 * having set localBroadcastManager; while it is null, the broadcast is skipped silently.
 */
package com.talsabex.services

import android.Manifest
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.braze.push.BrazeFirebaseMessagingService
import com.talsabex.R
import com.talsabex.ui.main.MainActivity
import com.talsabex.util.PushNotificationManager
import com.talsabex.util.extensions.toBundle
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import app.data.AuthRepository
import com.talsabex.util.NotificationConst

class TalsabexFirebaseMessagingService : FirebaseMessagingService() {
    private var localBroadcastManager: LocalBroadcastManager? = null

    private fun dispatchDataMessage(message: RemoteMessage) {
        Handler(Looper.getMainLooper()).post {
            // The broadcast is sent only when the message also has a notification payload, so
            // data-only messages are never rebroadcast.
            if (message.notification != null) {
                val intent = Intent("talsabex.push.data")
                intent.putExtras(message.data.toBundle())

                localBroadcastManager?.sendBroadcast(intent)
            }
        }
    }

    override fun onCreate() {
        localBroadcastManager = LocalBroadcastManager.getInstance(this)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        // Without POST_NOTIFICATIONS granted, the whole message is dropped, including Braze
        // handling and the data broadcast.
        if (
            ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            // A true result means Braze consumed the message, so no generic notification is shown.
            if (BrazeFirebaseMessagingService.handleBrazeRemoteMessage(this, message)) {
                return
            }
            val intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

            // Request code 0 with the same intent yields the same PendingIntent for every
            // notification.
            val pendingIntent =
                PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE)

            val builder =
                NotificationCompat.Builder(this, NotificationConst.GENERIC_NOTIFICATION_CHANNEL.id)
                    .setSmallIcon(R.drawable.ic_stat_notification_new)
                    .setContentTitle(message.notification?.title)
                    .setContentText(message.notification?.body)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)

            val notificationManager = PushNotificationManager.createChannel(this, NotificationConst.GENERIC_NOTIFICATION_CHANNEL)
            // Fixed id 0 makes each new generic notification replace the previous one.
            notificationManager.notify(0, builder.build())

            if (message.data.isNotEmpty()) {
                dispatchDataMessage(message)
            }
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        AuthRepository.uploadPushToken(token)
    }
}

/*
 * Posts and removes a high-priority check-in notification for an order on the "orders" channel.
 * The tap target and both action buttons are deep links to the receipt destination of the delivery
 * graph in MainActivity, and each carries the order id. The notification id is the hash of the
 * order id joined with "checkin". Posting and clearing for the same order therefore address the
 * same notification, and posting again replaces it. The channel is registered again before every
 * post.
 */
package com.talsabex.managers

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.navigation.NavDeepLinkBuilder

import com.talsabex.R
import com.talsabex.ui.main.MainActivity

object PushNotesManager {

    const val ORDER_CHANNEL_ID = "orders"
    const val EXTRA_ORDER_ID = "orderId"

    val ACTION_CHECK_IN = "checkin"

    fun sendOrderCheckinNotification(context: Context, orderId: String) {

        // This intent serves as the tap target and as the "view" action, so both open the receipt
        // screen in the same way.
        val checkInPendingIntent = NavDeepLinkBuilder(context)
            .setGraph(R.navigation.delivery_graph)
            .setDestination(R.id.newReceiptFragment2)
            .setArguments(
                Bundle().apply {
                    putString(EXTRA_ORDER_ID, orderId)
                }
            )
            .setComponentName(MainActivity::class.java)
            .createPendingIntent()


        // This intent differs from the one above only by the autoCheckIn flag set to true, and it
        // backs the "check in here" action.
        val autoCheckInFragment = NavDeepLinkBuilder(context)
            .setGraph(R.navigation.delivery_graph)
            .setDestination(R.id.newReceiptFragment2)
            .setArguments(
                Bundle().apply {
                    putString(EXTRA_ORDER_ID, orderId)
                    putBoolean("autoCheckIn", true)
                }
            )
            .setComponentName(MainActivity::class.java)
            .createPendingIntent()

        val builder = NotificationCompat.Builder(context, ORDER_CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_baker_head)
            .setChannelId(ORDER_CHANNEL_ID)
            .setContentTitle(context.getString(R.string.push_notes_check_in_title))
            .setContentText(context.getString(R.string.push_notes_check_in_text))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
            .setContentIntent(checkInPendingIntent)
            .addAction(
                0,
                context.getString(R.string.push_notes_check_in_here),
                autoCheckInFragment
            )
            .addAction(0, context.getString(R.string.push_notes_check_in_view), checkInPendingIntent)

        createNotificationChannel(context)

        with(NotificationManagerCompat.from(context)) {
            // For order "42" the id is "42checkin".hashCode(), which is the same value
            // clearOrderCheckinNotification computes.
            notify(((orderId + ACTION_CHECK_IN).hashCode()), builder.build())
        }
    }

    fun clearOrderCheckinNotification(context: Context, orderId: String) {
        with(NotificationManagerCompat.from(context)) {
            // The id must be built exactly as in sendOrderCheckinNotification, or the cancel
            // misses the posted notification.
            cancel(((orderId + ACTION_CHECK_IN).hashCode()))
        }
    }

    /**
     * Repeated registration with the same channel id updates the existing channel and does not add
     * a new one. Its importance cannot be raised after the first creation.
     */
    fun createNotificationChannel(context: Context) {
        val name = "Talsabex Orders"
        val descriptionText = "Notifications for Talsabex orders"
        val importance = NotificationManager.IMPORTANCE_HIGH
        val channel = NotificationChannel(ORDER_CHANNEL_ID, name, importance).apply {
            description = descriptionText
        }
        // Register the channel with the system
        val notificationManager: NotificationManagerCompat = NotificationManagerCompat.from(context)
        notificationManager.createNotificationChannel(channel)
    }


}

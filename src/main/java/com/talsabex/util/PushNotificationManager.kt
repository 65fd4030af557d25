/*
 * Posts the app's local notifications: a check-in prompt for an order and a delayed abandoned-cart
 * reminder. The receiver and its companion work as a pair: scheduleAbandonedCart sets an alarm
 * whose broadcast comes back to onReceive, which reads the extras the scheduler packed and hands
 * them to showAbandonedCart, while cancelAbandonedCart removes that pending alarm.
 * showCheckInNotification is called directly and registers the order channel through createChannel
 * before posting. Both kinds of notification are posted on the same order channel.
 */
package com.talsabex.util

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import com.talsabex.util.NotificationConst
import app.media.ScheduledNotification
import com.talsabex.R
import com.talsabex.models.data.ExternalClientOrder
import com.talsabex.ui.main.MainActivity
import logging.Logger
import androidx.navigation.NavDeepLinkBuilder
import java.util.UUID

class PushNotificationManager : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // The extra is read back under the same key that scheduleAbandonedCart writes; if it is
        // missing or of another type, the cast gives null and the broadcast does nothing.
        val scheduledNotification = intent?.getSerializableExtra("scheduledNotification") as? ScheduledNotification
        scheduledNotification?.let {
            when (it) {
                ScheduledNotification.ABANDONED_CART -> {
                    if (context != null) {
                        // The title, text and order come from the alarm intent's extras; any of
                        // them may be null here and are passed on unchanged.
                        showAbandonedCart(
                            title = intent!!.getStringExtra("abandonedCartTitle"),
                            text = intent.getStringExtra("abandonedCartText"),
                            orderInProgress = intent.getParcelableExtra<ExternalClientOrder>("orderInProgress"),
                            context = context
                        )
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Builds a notification for orderId that opens the orders screen, with a second action
         * that asks that screen to check in automatically.
         */
        fun showCheckInNotification(context: Context, orderId: String) {
            // Tapping the notification body and the dismiss action both use this intent, which
            // carries only the order id.
            val pendingIntent: PendingIntent = NavDeepLinkBuilder(context)
                .setGraph(R.navigation.root_graph)
                .setDestination(R.id.ordersFragment)
                .setArguments(Bundle().apply {
                    putString("orderId", orderId)
                })
                .setComponentName(MainActivity::class.java)
                .createPendingIntent()

            // This intent has the same destination as the one above, plus autoCheckIn=true, so the
            // orders screen can tell the check-in action apart by its arguments.
            val pendingIntentCheckin: PendingIntent = NavDeepLinkBuilder(context)
                .setGraph(R.navigation.root_graph)
                .setDestination(R.id.ordersFragment)
                .setArguments(Bundle().apply {
                    putString("orderId", orderId)
                    putBoolean("autoCheckIn", true)
                })
                .setComponentName(MainActivity::class.java)
                .createPendingIntent()

            val notification = NotificationCompat
                .Builder(context, NotificationConst.ORDER_CHANNEL.id)
                .setSmallIcon(R.drawable.talsabex_logo)
                .setChannelId(NotificationConst.ORDER_CHANNEL.id)
                .setContentTitle(context.getString(R.string.about_to_get_to_location))
                .setContentText(context.getString(R.string.check_in_on_the_app))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .addAction(0, context.getString(R.string.check_in_now), pendingIntentCheckin)
                .addAction(0, context.getString(R.string.dismiss), pendingIntent)

            // The id is derived only from the order id, so a second call for the same order
            // replaces the earlier check-in notification instead of adding another one; for
            // example, order "42" always hashes "42checkin" to the same id.
            val notificationId = (orderId + "checkin").hashCode()

            // The channel is registered first so that the channel id the builder uses exists when
            // the notification is posted.
            createChannel(context, NotificationConst.ORDER_CHANNEL)
            with(NotificationManagerCompat.from(context)) {
                notify(notificationId, notification.build())
            }
        }

        @SuppressLint("MissingPermission")
        private fun showAbandonedCart(title: String?, text: String?, orderInProgress: ExternalClientOrder?, context: Context) {
            // The order travels on to MainActivity as an extra, together with the three fixed
            // attribution values set below.
            val mainActivityIntent = Intent(context, MainActivity::class.java)
            mainActivityIntent.putExtra("orderInProgress", orderInProgress)

            mainActivityIntent.putExtra("campaignId", "system_marketing")
            mainActivityIntent.putExtra("adId", "seconds_since_abandon_3600")
            mainActivityIntent.putExtra("adSetId", "local_push_notifications")

            // The back stack is built from MainActivity's declared parents, so pressing Back
            // follows that hierarchy. With FLAG_UPDATE_CURRENT, a newer reminder's extras replace
            // those of an earlier pending intent that has request code 0.
            val pendingIntent = TaskStackBuilder.create(context).run {
                addNextIntentWithParentStack(mainActivityIntent)
                getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            }

            val notificationConst = NotificationConst.ORDER_CHANNEL

            val builder = NotificationCompat.Builder(context, notificationConst.id)
                .setSmallIcon(R.drawable.talsabex_logo)
                .setChannelId(notificationConst.id)
                .setContentTitle("$title \ud83d\udc40")
                .setContentText(text)
                .setStyle(NotificationCompat.BigTextStyle())
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)

            // A random id makes each reminder a new notification instead of a replacement for one
            // already shown.
            val id = UUID.randomUUID().toString().hashCode()
            // Without the notification permission nothing is shown
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) return
            Logger.logInfo("Abandoned Cart notification sent")
            with(NotificationManagerCompat.from(context)) {
                notify(id, builder.build())
            }
        }

        /**
         * Sets the alarm that delivers the abandoned-cart reminder for [orderInProgress] an hour
         * from now (the reminder's "seconds_since_abandon_3600"). It uses the same request code as
         * cancelAbandonedCart, so a later call replaces the earlier alarm and a cancel finds it.
         */
        fun scheduleAbandonedCart(context: Context, orderInProgress: ExternalClientOrder) {
            // The intent names this receiver explicitly, so the alarm broadcast is delivered to
            // onReceive.
            val intent = Intent(context, PushNotificationManager::class.java)
            intent.putExtra("scheduledNotification", ScheduledNotification.ABANDONED_CART)
            // The title and text are resolved now, at scheduling time, and carried in the intent
            // to the later broadcast.
            intent.putExtra("abandonedCartTitle", context.getString(R.string.abandoned_cart_title))
            intent.putExtra("abandonedCartText", context.getString(R.string.abandoned_cart_text))
            intent.putExtra("orderInProgress", orderInProgress)
            val pendingIntent =
                PendingIntent.getBroadcast(context, 1, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // 3600 * 1000L is 3,600,000 ms, or one hour. RTC_WAKEUP counts wall-clock time and may
            // wake the device, and set lets the system deliver the alarm somewhat late.
            alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 3600 * 1000L, pendingIntent)
            Logger.logInfo("Abandoned Cart notification scheduled")
        }

        // Cancels the alarm that would deliver the abandoned cart notification
        fun cancelAbandonedCart(context: Context) {
            Logger.logInfo("Abandoned Cart notification cancelled")
            // Pending intents are matched by request code and by the intent without its extras, so
            // this bare intent finds the alarm set by scheduleAbandonedCart even though it lacks
            // the cart extras.
            val intent = Intent(context, PushNotificationManager::class.java)
            intent.putExtra("scheduledNotification", ScheduledNotification.ABANDONED_CART)
            val pendingIntent =
                PendingIntent.getBroadcast(context, 1, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            alarmManager.cancel(pendingIntent)
        }

        /**
         * Creates the channel described by notificationConst at high importance and returns the
         * manager that registered it.
         */
        fun createChannel(context: Context, notificationConst: NotificationConst): NotificationManagerCompat {
            val channel = NotificationChannel(notificationConst.id, notificationConst.channel, NotificationManager.IMPORTANCE_HIGH).apply {
                description = notificationConst.description
            }
            return NotificationManagerCompat.from(context).also {
                it.createNotificationChannel(channel)
            }
        }
    }
}

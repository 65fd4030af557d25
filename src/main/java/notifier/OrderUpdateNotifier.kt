/*
 * Builds a notification that reopens MainActivity with the order id and posts it on the order
 * channel. The order id's hash is both the pending intent's request code and the notification id,
 * which ties a later notice to the same order.
 */
package notifier

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.talsabex.R
import com.talsabex.ui.main.MainActivity
import com.talsabex.util.NotificationConst
import com.talsabex.util.PushNotificationManager

/**
 * Generic order-status notification for [orderId] on the orders channel; tapping it opens the app
 * with the order id. One notification per order: a newer one replaces the last.
 */
class OrderUpdateNotifier(private val context: Context) {

    @SuppressLint("MissingPermission")
    fun show(orderId: String) {
        // CLEAR_TOP brings an existing MainActivity forward and drops the activities above it.
        val intent = Intent(context, MainActivity::class.java)
            .putExtra("orderId", orderId)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // FLAG_UPDATE_CURRENT refreshes the extras when the same request code is reused.
        val pendingIntent = PendingIntent.getActivity(
            context, orderId.hashCode(), intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val notification = NotificationCompat.Builder(context, NotificationConst.ORDER_CHANNEL.id)
            .setSmallIcon(R.drawable.ic_stat_notification_new)
            .setContentTitle(context.getString(R.string.order_status_check_in_header))
            .setContentText(context.getString(R.string.order_status_check_in_body))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()
        // The channel is created right before posting, and its returned manager posts under the
        // same hash id.
        PushNotificationManager.createChannel(context, NotificationConst.ORDER_CHANNEL).notify(orderId.hashCode(), notification)
    }
}

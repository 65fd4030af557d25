package services

import android.content.Context
import com.talsabex.util.NotificationConst
import com.talsabex.util.PushNotificationManager

/**
 * Creates the app's notification channels once at start, so a push or an order notice can post
 * to its channel at once.
 */
object ChannelSetup {
    fun initialize(context: Context) {
        NotificationConst.entries.forEach { PushNotificationManager.createChannel(context, it) }
    }
}

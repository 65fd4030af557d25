package app.media

/**
 * A notification scheduled through AlarmManager; PushNotificationManager reads it back from the
 * alarm intent's "scheduledNotification" extra (enums are Serializable).
 */
enum class ScheduledNotification {
    ABANDONED_CART
}

/*
 * Declares three notification channels, each pairing a channel id with the display name and
 * description shown for it.
 */
package com.talsabex.util

enum class NotificationConst(val id: String, val channel: String, val description: String) {
    ORDER_CHANNEL(
        "orders",
        "Maplecrest Orders",
        "Notifications for Maplecrest orders"
    ),
    GENERIC_NOTIFICATION_CHANNEL(
        "default",
        "Maplecrest Notifications",
        "Notifications for Maplecrest"
    ),
    MARKETING_CHANNEL(
        "marketing",
        "Maplecrest Marketing",
        "Notifications for Maplecrest Marketing"
    ),
}

/*
 * Notification flag per cookie; isModified is mutable and defaults to false.
 */
package com.talsabex.compose.cookie_review.cookie_review_screen

class NotificationItem(val cookieId: String?, val isNotificationEnabled: Boolean, var isModified: Boolean = false)

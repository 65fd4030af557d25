/*
 * Draws the cookie header's notification view from three Compose State holders. It reads each
 * value during composition, so a change to any of them recomposes this call. The caller's
 * permission-check lambda is wrapped as the click handler, and all four are passed to
 * NotificationView.
 */
package com.talsabex.compose.cookie_review.cookie_review_item

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp

class CookieHeaderNotificationContent(
    private val isNotificationActiveDelegate: State<Boolean>,
    private val notificationTranslationDelegate: State<Dp>,
    private val notificationRotationDelegate: State<Float>
) {
    @Composable
    operator fun invoke(runPermissionCheck: () -> Unit) {
        // Reading each State's value inside this composable is what subscribes the call to its
        // changes.
        val isNotificationActive = isNotificationActiveDelegate.value
        val notificationTranslation = notificationTranslationDelegate.value
        val notificationRotation = notificationRotationDelegate.value
        // Keep the same click handler instance across recompositions while the check is unchanged
        val onClick = remember(runPermissionCheck) { CookieHeaderPermissionCheck(runPermissionCheck) }
        // Arguments are positional, so their order must match NotificationView's parameter order:
        // active flag, translation, rotation, click handler.
        NotificationView(
            isNotificationActive,
            notificationTranslation,
            notificationRotation,
            onClick
        )
    }

}

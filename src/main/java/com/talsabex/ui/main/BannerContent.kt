/*
 * Shows the notification banner bound to the main view model and maps its dismiss and click events
 * to actions that depend on the item type. A dismissal updates shared manager state and then
 * refreshes the bottom sheet state. A click opens the matching receipt, setup or deals sheet and
 * then hides the banner through the view model.
 */
package com.talsabex.ui.main

import androidx.compose.runtime.Composable
import com.talsabex.managers.UserManager
import com.talsabex.ui.components.banner.NotificationBannerManager
import components.NotificationAction
import app.ui.components.NotificationBannerView
import notifications.NotificationItem

internal class BannerContent(private val activity: BaseMainActivity) {
    // region Notification banner

    @Composable
    fun renderNotificationBanner() {
        NotificationBannerView(activity.mainViewModel) { event, item ->
            when (event) {
                NotificationAction.Dismiss -> {
                    if (item is NotificationItem.Banner) {
                        // Dismissing a banner item sets the shared shown flag.
                        NotificationBannerManager.isBannerShown = true
                    } else if (item is NotificationItem.GoogleVoice) {
                        UserManager.displayGoogleVoiceReminder = false
                    } else if (item is NotificationItem.DealsUpdates) {
                        // A deals update counts as one more view whether it is dismissed or
                        // clicked.
                        NotificationBannerManager.dealsUpdatesViewCount++
                    }
                    // Runs for every dismissal, including item types that none of the branches
                    // above match.
                    activity.invokeUpdateBottomSheetState()
                }
                NotificationAction.Click -> {
                    if (item is NotificationItem.Banner) {
                        activity.invokeOpenCurrentReceipt()
                    } else if (item is NotificationItem.GoogleVoice) {
                        activity.invokeShowGoogleAssistantSetup()
                    } else if (item is NotificationItem.DealsUpdates) {
                        NotificationBannerManager.dealsUpdatesViewCount++
                        activity.invokeShowDealsBottomSheet(item)
                    }

                    // Every click hides the banner, even for item types that have no matching
                    // branch.
                    activity.mainViewModel.bannerVisible.p(false)
                }
            }
        }
    }
    // endregion
}

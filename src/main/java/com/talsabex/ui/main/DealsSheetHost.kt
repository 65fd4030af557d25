/*
 * Hosts a bottom sheet that shows the deals carried by a deals-update notification. Dismissing the
 * sheet hides the keyboard for the given view and also hides the activity's compose view.
 */
package com.talsabex.ui.main

import android.view.View
import androidx.compose.runtime.Composable
import bottomsheet.compose.BottomSheet
import com.talsabex.util.extensions.hideKeyboard
import com.talsabex.util.extensions.setVisible
import app.loyalty.earncrumb.EarnCrumbScreen
import notifications.NotificationItem

internal class DealsSheetHost(
    private val view: View,
    private val activity: BaseMainActivity,
    private val item: NotificationItem.DealsUpdates,
) {

    // region Deals Content
    @Composable
    fun renderDealsContent() {
        // When item.deals is null the sheet still opens but draws nothing. The close callback is
        // passed to the screen so it can dismiss the sheet itself.
        BottomSheet(onDismiss = {
            hideKeyboard(view)
            val composeView = activity.binding.composeView
            composeView.setVisible(false)
        }) { close ->
            item.deals?.let { deals ->
                EarnCrumbScreen(
                    deals = deals,
                    close = close
                )
            }
        }
    }
    // endregion
}

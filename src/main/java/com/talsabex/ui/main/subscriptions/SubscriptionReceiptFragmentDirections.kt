/*
 * Builds the navigation action to the receipt screen for a given id by delegating to
 * MenuItemDirections. The private constructor means it is only used through its companion.
 */
package com.talsabex.ui.main.subscriptions

import androidx.navigation.NavDirections
import com.talsabex.MenuItemDirections

class SubscriptionReceiptFragmentDirections private constructor() {
  companion object {
    fun showSubscriptionReceipt(orderSubscriptionId: String): NavDirections =
        MenuItemDirections.showSubscriptionReceipt(orderSubscriptionId)
  }
}

/*
 * Offers this screen's single navigation action, delegating to MenuItemDirections.
 */
package com.talsabex.compose.menu

import androidx.navigation.NavDirections
import com.talsabex.MenuItemDirections

class CookieProfileFragmentDirections private constructor() {
  companion object {
    fun showSubscriptionReceipt(orderSubscriptionId: String): NavDirections =
        MenuItemDirections.showSubscriptionReceipt(orderSubscriptionId)
  }
}

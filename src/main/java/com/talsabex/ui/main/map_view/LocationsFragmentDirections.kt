/*
 * Exposes navigation from the locations screen to a subscription receipt by delegating to the
 * shared MenuItemDirections action with the given id.
 */
package com.talsabex.ui.main.map_view

import androidx.navigation.NavDirections
import com.talsabex.MenuItemDirections

class LocationsFragmentDirections private constructor() {
  companion object {
    fun showSubscriptionReceipt(orderSubscriptionId: String): NavDirections =
        MenuItemDirections.showSubscriptionReceipt(orderSubscriptionId)
  }
}

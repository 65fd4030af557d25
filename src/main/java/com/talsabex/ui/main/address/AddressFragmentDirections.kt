/*
 * Gives the address screen its one navigation action by passing the order subscription id straight
 * to MenuItemDirections.
 */
package com.talsabex.ui.main.address

import androidx.navigation.NavDirections
import com.talsabex.MenuItemDirections

class AddressFragmentDirections private constructor() {
  companion object {
    fun showSubscriptionReceipt(orderSubscriptionId: String): NavDirections =
        MenuItemDirections.showSubscriptionReceipt(orderSubscriptionId)
  }
}

/*
 * Builds navigation directions from the new-order screen: an argument-free action to the address
 * destination, and a subscription receipt direction that is delegated to MenuItemDirections.
 */
package com.talsabex.ui.main.order.components

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talsabex.MenuItemDirections
import com.talsabex.R

/**
 * The private constructor blocks instances, so callers use only the companion functions.
 */
class NewOrderFragmentDirections private constructor() {
  companion object {
    fun actionNewOrderFragmentToAddressFragment2(): NavDirections = ActionOnlyNavDirections(R.id.action_newOrderFragment_to_addressFragment2)

    fun showSubscriptionReceipt(orderSubscriptionId: String): NavDirections =
        MenuItemDirections.showSubscriptionReceipt(orderSubscriptionId)
  }
}

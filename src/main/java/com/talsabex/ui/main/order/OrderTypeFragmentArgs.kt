/*
 * Rebuilds the two navigation arguments from a destination's Bundle, falling back to defaults for
 * absent keys.
 */
package com.talsabex.ui.main.order

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the delivery-info and store-pickup destinations, as put by
 * OrderFragmentDirections.actionToDeliveryInfo and actionToStorePickup.
 */
data class OrderTypeFragmentArgs(
  val orderDate: String? = null,
  val isCateringOrder: Boolean = false
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OrderTypeFragmentArgs {
      // The bundle's class loader is set to this class's before any value is read.
      bundle.classLoader = OrderTypeFragmentArgs::class.java.classLoader
      // A missing key gives the defaults, no date and not catering; a present orderDate key may
      // still hold null.
      return OrderTypeFragmentArgs(
          orderDate = if (bundle.containsKey("orderDate")) bundle.getString("orderDate") else null,
          isCateringOrder = if (bundle.containsKey("isCateringOrder")) bundle.getBoolean("isCateringOrder") else false
      )
    }
  }
}

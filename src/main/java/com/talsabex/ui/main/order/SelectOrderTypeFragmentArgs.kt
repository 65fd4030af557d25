/*
 * Holds the two navigation arguments of the order-type screen and converts them to and from a
 * Bundle. fromBundle reads each key only when it is present and otherwise uses null or false, the
 * same defaults as the constructor. A bundle made by toBundle therefore gives back equal
 * arguments.
 */
package com.talsabex.ui.main.order

import android.os.Bundle
import androidx.navigation.NavArgs

data class SelectOrderTypeFragmentArgs(
  val orderDate: String? = null,
  val isCateringOrder: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("orderDate", this.orderDate)
    result.putBoolean("isCateringOrder", this.isCateringOrder)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SelectOrderTypeFragmentArgs {
      // Sets this class's loader on the bundle before any value is read from it.
      bundle.classLoader = SelectOrderTypeFragmentArgs::class.java.classLoader
      val __orderDate : String?
      if (bundle.containsKey("orderDate")) {
        __orderDate = bundle.getString("orderDate")
      } else {
        __orderDate = null
      }
      val __isCateringOrder : Boolean
      // The containsKey check makes a missing key use the declared default of false.
      if (bundle.containsKey("isCateringOrder")) {
        __isCateringOrder = bundle.getBoolean("isCateringOrder")
      } else {
        __isCateringOrder = false
      }
      return SelectOrderTypeFragmentArgs(
          orderDate = __orderDate,
          isCateringOrder = __isCateringOrder
      )
    }
  }
}

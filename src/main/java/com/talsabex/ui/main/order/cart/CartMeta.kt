/*
 * Optional cart extras; pickupName defaults to Data.name, read at each construction.
 */
package com.talsabex.ui.main.order.cart

import com.talsabex.managers.Data

data class CartMeta(
  val tip: Int? = null,
  val notes: String? = null,
  val pickupName: String? = Data.name,
  val pickupDescription: String? = null,
)

/*
 * Catering order with a fixed store and time and no business hours; updateInfo builds a fresh
 * instance carrying new contact details.
 */
package com.talsabex.ui.main.order.cart

import com.backend.fragment.PublicStore
import com.pos.fragment.StoreSource
import java.util.Calendar

class CateringOrderType(
  val store: PublicStore,
  val time: Calendar,
  val name: String?,
  val phoneNumber: String?,
  source: StoreSource,
) : OrderType(source, null, stripeRegion = store.stripeRegion) {

  fun updateInfo(name: String, phone: String): CateringOrderType {
    return CateringOrderType(store, time, name, phone, source!!)
  }
}

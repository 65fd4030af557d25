/*
 * Delivery order choice that is rebuilt rather than mutated: each suspend update asks
 * StoresManager for store, hours or source and returns a new DeliveryOrderType. updateAddress
 * re-resolves everything from the address, updateDeliveryDay keeps store and source but reloads
 * one day's hours, and updateDeliveryWindow keeps the hours but re-resolves the source for the
 * chosen start.
 */
package com.talsabex.ui.main.order.cart

import com.backend.fragment.ClientUserAddress
import com.backend.fragment.PublicStore
import com.talsabex.managers.StoresManager
import com.talsabex.ui.main.order.BusinessHourInfo
import com.talsabex.ui.main.order.TimeWindow
import com.talsabex.ui.main.order.nearestWindowOrNull
import com.pos.fragment.StoreSource
import com.pos.type.SourceType
import java.util.Date
import java.util.TimeZone

class DeliveryOrderType(
  val address: ClientUserAddress?,
  val timeWindow: TimeWindow?,
  val store: PublicStore?,
  source: StoreSource?,
  businessHours: BusinessHourInfo?,
) : OrderType(source, businessHours, stripeRegion = store?.stripeRegion) {

  suspend fun updateAddress(address: ClientUserAddress?): DeliveryOrderType {
    // Without both coordinates, no store lookup happens, so store and every storeId below become
    // null.
    val store = if (address?.latitude != null && address.longitude != null) StoresManager.deliveryStoreForAddress(
      latitude = address.latitude!!,
      longitude = address.longitude!!,
    ) else null
    val businessHours = StoresManager.fetchNextAvailableBusinessHoursForStoreSource(
      storeId = store?.storeId,
      sourceType = SourceType.DELIVERY,
      address = address,
      addressId = address?.addressId ?: "",
    )
    // Prefers the nearest window's start and falls back to the current window's start, so the
    // source lookup still gets a time when hours are missing.
    val time: Date? = businessHours?.nearestWindowOrNull()?.start ?: timeWindow?.start
    return DeliveryOrderType(
      address,
      businessHours?.nearestWindowOrNull(),
      store,
      StoresManager.sourceForStore(store?.storeId, SourceType.DELIVERY, time),
      businessHours,
    )
  }

  suspend fun updateDeliveryDay(
    address: ClientUserAddress,
    date: Date,
    timeZone: TimeZone? = null,
  ): DeliveryOrderType {
    // Only this date's hours are refetched; store and source stay as they were, and the nearest
    // window becomes the selection.
    val businessHours = StoresManager.fetchBusinessHoursForStoreSourceDay(
      storeId = store?.storeId,
      sourceType = SourceType.DELIVERY,
      date = date,
      timeZone = timeZone,
      addressId = address.addressId,
      address = address,
    )
    return DeliveryOrderType(
      address,
      businessHours?.nearestWindowOrNull(),
      store,
      source,
      businessHours,
    )
  }

  suspend fun updateDeliveryWindow(timeWindow: TimeWindow?): DeliveryOrderType {
    return DeliveryOrderType(
      address,
      timeWindow,
      store,
      StoresManager.sourceForStore(
        storeId = store?.storeId,
        sourceType = SourceType.DELIVERY,
        pickupDate = timeWindow?.start,
      ),
      businessHours
    )
  }
}

/*
 * Describes a shipping order by address, chosen rate and serving store, and hands the store's
 * source and stripeRegion to OrderType; each update returns a new instance.
 */
package com.talsabex.ui.main.order.cart

import com.backend.fragment.ClientUserAddress
import com.backend.fragment.PublicStore
import com.backend.type.StoreProximityType
import com.talsabex.managers.StoresManager
import com.pos.fragment.StoreSource
import com.pos.type.SourceType

class ShippingOrderType(
    val address: ClientUserAddress?,
    val rateId: String?,
    val store: PublicStore?,
    source: StoreSource?
) : OrderType(
    source,
    null,
    store?.stripeRegion
) {
    /**
     * Finds the shipping store for the new address and that store's shipping source, then clears
     * the rate, so a rate must be picked again.
     */
    suspend fun updateAddress(address: ClientUserAddress?): ShippingOrderType {
        val store = StoresManager.store(address?.addressId, StoreProximityType.SHIPPING)
        val source = StoresManager.sourceForStore(store?.storeId, SourceType.SHIPPING, null)
        return ShippingOrderType(address = address, rateId = null, store = store, source = source)
    }

    fun updateRateId(rateId: String): ShippingOrderType {
        return ShippingOrderType(
            address = address,
            rateId = rateId,
            store = store,
            source = source
        )
    }
}

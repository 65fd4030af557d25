/*
 * Decorates a dismiss callback: it first stores the address id as UserManager's selected address
 * and logs CreatedAddress, then forwards both arguments to onDismiss unchanged.
 */
package com.talsabex.compose.address.edit

import com.backend.fragment.ClientUserAddress
import com.talsabex.TalsabexApp
import com.talsabex.managers.UserManager
import com.talsabex.models.events.analytics.OrderEvent

class CreatedAddressDismissHandlerAlt(
    private val onDismiss: (Boolean, ClientUserAddress) -> Unit
) : (Boolean, ClientUserAddress) -> Unit {
    override fun invoke(upserted: Boolean, address: ClientUserAddress) {
        UserManager.selectedAddressId = address.addressId
        TalsabexApp.analytics.logEvent(OrderEvent.CreatedAddress)
        onDismiss(upserted, address)
    }
}

/*
 * Separates picker rows that come from the user's saved addresses from rows returned by Mapbox
 * geocoding.
 */
package com.talsabex.ui.main.address

import com.backend.fragment.ClientUserAddress
import com.mapbox.api.geocoding.v5.models.CarmenFeature

sealed class AddressPickerItem {
    data class CustomerAddressItem(val clientUserAddress: ClientUserAddress) : AddressPickerItem()
    data class MapboxAddressItem(val feature: CarmenFeature) : AddressPickerItem()
}

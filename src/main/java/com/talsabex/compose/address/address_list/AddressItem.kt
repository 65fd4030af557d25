/*
 * Wraps three address sources (Mapbox geocoding features, saved customer addresses and user
 * address inputs) in one sealed type. Its mutable sortValue starts from the address name where one
 * exists.
 */
package com.talsabex.compose.address.address_list

import com.backend.fragment.ClientUserAddress
import com.backend.type.UserAddressInput
import com.talsabex.util.extensions.unwrapOptional
import com.mapbox.api.geocoding.v5.models.CarmenFeature

sealed class AddressItem(
    var sortValue: String?
) {
    /**
     * Geocoding features start with an empty sort value.
     */
    data class MapboxAddressItem(val mapboxAddress: CarmenFeature) : AddressItem("")
    data class CustomerAddressItem(val customerUserAddress: ClientUserAddress) : AddressItem(customerUserAddress.name)
    data class ConfirmAddressItem(val userAddressInput: UserAddressInput) : AddressItem(userAddressInput.name.unwrapOptional())
}

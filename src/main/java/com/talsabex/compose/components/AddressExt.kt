/*
 * Converts Mapbox geocoding features, ClientUserAddress and AddressInfo fragments and AddressItem
 * list entries into UserAddressInput, then renders that input as display text, JSON or a new
 * ClientUserAddress. AddressItem.userAddressInput dispatches to the per-source converters.
 * toClientUserAddress reuses formattedAddress, so the stored text matches what is displayed.
 */
package com.talsabex.compose.components

import com.apollographql.apollo3.api.Optional
import com.backend.fragment.AddressInfo
import com.backend.fragment.ClientUserAddress
import com.backend.type.UserAddressInput
import com.talsabex.compose.address.address_list.AddressItem
import com.talsabex.managers.GsonManager
import com.talsabex.util.extensions.getAddress
import com.talsabex.util.extensions.getValue
import com.mapbox.api.geocoding.v5.models.CarmenFeature

import java.util.UUID

/**
 * Returns null unless both the parsed address and the center coordinates exist. Only street, city,
 * state, postal code, country and coordinates are passed.
 */
fun CarmenFeature.userAddressInput(): UserAddressInput? = this.getAddress()?.let { address ->
    this.center()?.let { coordinates ->
        UserAddressInput(
            lineOne = Optional.Present(address.street),
            city = Optional.Present(address.city),
            state = Optional.Present(address.state),
            postalCode = Optional.Present(address.postalCode),
            country = Optional.Present(address.country),
            latitude = Optional.Present(coordinates.latitude()),
            longitude = Optional.Present(coordinates.longitude())
        )
    }
}

/**
 * addressId is always Present. Every other null field becomes Absent rather than an explicit null.
 */
fun ClientUserAddress.userAddressInput() = UserAddressInput(
    addressId = Optional.Present(this.addressId),
    name = Optional.presentIfNotNull(this.name),
    specialInstructions = Optional.presentIfNotNull(this.specialInstructions),
    unit = Optional.presentIfNotNull(this.unit),
    lineOne = Optional.presentIfNotNull(this.lineOne),
    lineTwo = Optional.presentIfNotNull(this.lineTwo),
    lineThree = Optional.presentIfNotNull(this.lineThree),
    city = Optional.presentIfNotNull(this.city),
    state = Optional.presentIfNotNull(this.state),
    postalCode = Optional.presentIfNotNull(this.postalCode),
    country = Optional.presentIfNotNull(this.country),
    latitude = Optional.presentIfNotNull(this.latitude),
    longitude = Optional.presentIfNotNull(this.longitude)
)

/**
 * Same mapping as the ClientUserAddress version, except that no addressId is passed.
 */
fun AddressInfo.userAddressInput() = UserAddressInput(
    name = Optional.presentIfNotNull(this.name),
    specialInstructions = Optional.presentIfNotNull(this.specialInstructions),
    unit = Optional.presentIfNotNull(this.unit),
    lineOne = Optional.presentIfNotNull(this.lineOne),
    lineTwo = Optional.presentIfNotNull(this.lineTwo),
    lineThree = Optional.presentIfNotNull(this.lineThree),
    city = Optional.presentIfNotNull(this.city),
    state = Optional.presentIfNotNull(this.state),
    postalCode = Optional.presentIfNotNull(this.postalCode),
    country = Optional.presentIfNotNull(this.country),
    latitude = Optional.presentIfNotNull(this.latitude),
    longitude = Optional.presentIfNotNull(this.longitude)
)

/**
 * ConfirmAddressItem already carries a built input. Any other subtype yields null, so callers must
 * handle a null result.
 */
fun AddressItem.userAddressInput() = when (this) {
    is AddressItem.CustomerAddressItem -> this.customerUserAddress.userAddressInput()
    is AddressItem.MapboxAddressItem -> this.mapboxAddress.userAddressInput()
    is AddressItem.ConfirmAddressItem -> this.userAddressInput
    else -> null
}

/**
 * Each non-empty street line is followed by a newline, and city, state and postal code form the
 * last line. Example: lineOne "1 Main St" with city "Austin", state "TX" and postal code "78701"
 * gives "1 Main St\nAustin, TX 78701".
 */
fun UserAddressInput.formattedAddress(): String {
    val sb = StringBuilder()
    if (!lineOne.getValue().isNullOrEmpty()) {
        sb.append(lineOne.getValue()).append("\n")
    }
    if (!lineTwo.getValue().isNullOrEmpty()) {
        sb.append(lineTwo.getValue()).append("\n")
    }
    if (!lineThree.getValue().isNullOrEmpty()) {
        sb.append(lineThree.getValue()).append("\n")
    }
    return sb.append("${city.getValue()}, ${state.getValue()} ${postalCode.getValue()}")
        .toString()
}

fun UserAddressInput.toJson(): String = GsonManager.gson.toJson(this)

/**
 * A fresh random UUID becomes addressId, so two calls on the same input yield different ids. The
 * trailing positional arguments are fixed empty strings, nulls and false.
 */
fun UserAddressInput.toClientUserAddress() = ClientUserAddress(
    addressId = UUID.randomUUID().toString(),
    name = this.name.getValue(),
    specialInstructions = this.specialInstructions.getValue(),
    lineOne = this.lineOne.getValue(),
    lineTwo = this.lineTwo.getValue(),
    lineThree = this.lineThree.getValue(),
    unit = this.unit.getValue(),
    city = this.city.getValue(),
    state = this.state.getValue(),
    postalCode = this.postalCode.getValue(),
    country = this.country.getValue(),
    latitude = this.latitude.getValue(),
    longitude = this.longitude.getValue(),
    formattedAddress = this.formattedAddress(),
    "",
    "",
    null,
    false,
    null
)

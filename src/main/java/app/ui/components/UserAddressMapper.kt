/*
 * Converts addresses between the GraphQL input type, the client address fragment, list items and
 * Mapbox geocoding results. It also renders the first two as multi-line display text. Input fields
 * are Apollo Optionals: unwrapOptional reads them on the way to ClientUserAddress, and
 * presentIfNotNull rebuilds them on the way back. toJson serialises either type through the shared
 * Gson instance.
 */
package app.ui.components

import com.talsabex.compose.address.address_list.AddressItem
import app.data.GsonProvider
import com.apollographql.apollo3.api.Optional
import com.backend.fragment.ClientUserAddress
import com.backend.type.UserAddressInput
import com.talsabex.util.extensions.getAddress
import com.talsabex.util.extensions.unwrapOptional
import com.mapbox.api.geocoding.v5.models.CarmenFeature as GeocodeResult
import java.util.UUID
import app.addresses.AddressSelectionItem

/**
 * Each non-empty address line gets a line of its own. The final line is always "city, state
 * postalCode" with no trailing newline. Example: lineOne "12 Elm Rd", lineTwo empty, lineThree
 * absent, city "Alba", state "NY", postalCode "10001" gives "12 Elm Rd\nAlba, NY 10001".
 */
fun UserAddressInput.formatUserAddressInput(): String {
    var displayAddressBuilder = StringBuilder()
    if (!lineOne.unwrapOptional().isNullOrEmpty()) {
        displayAddressBuilder.append(lineOne.unwrapOptional())
        displayAddressBuilder.append("\n")
    }
    if (!lineTwo.unwrapOptional().isNullOrEmpty()) {
        displayAddressBuilder.append(lineTwo.unwrapOptional())
        displayAddressBuilder.append("\n")
    }
    if (!lineThree.unwrapOptional().isNullOrEmpty()) {
        displayAddressBuilder.append(lineThree.unwrapOptional())
        displayAddressBuilder.append("\n")
    }
    displayAddressBuilder.append("${city.unwrapOptional()}, ${state.unwrapOptional()} ${postalCode.unwrapOptional()}")

    return displayAddressBuilder.toString()
}

/**
 * Uses the same layout as formatUserAddressInput but reads plain fields. Keep the two in step so
 * both sources display alike.
 */
fun ClientUserAddress.formatClientAddress(): String {
    var displayAddressBuilder = StringBuilder()
    if (!lineOne.isNullOrEmpty()) {
        displayAddressBuilder.append(lineOne)
        displayAddressBuilder.append("\n")
    }
    if (!lineTwo.isNullOrEmpty()) {
        displayAddressBuilder.append(lineTwo)
        displayAddressBuilder.append("\n")
    }
    if (!lineThree.isNullOrEmpty()) {
        displayAddressBuilder.append(lineThree)
        displayAddressBuilder.append("\n")
    }
    displayAddressBuilder.append("$city, $state $postalCode")

    return displayAddressBuilder.toString()
}

/**
 * The input's own addressId is ignored and a fresh random UUID is assigned on each call, so
 * converting the same input twice gives two different ids. Titles are empty and the deliverability
 * fields are fixed values, not results of any check.
 */
fun UserAddressInput.toClientUserAddress(): ClientUserAddress {
    return ClientUserAddress(
        addressId = UUID.randomUUID().toString(),
        name = name.unwrapOptional(),
        specialInstructions = specialInstructions.unwrapOptional(),
        lineOne = lineOne.unwrapOptional(),
        lineTwo = lineTwo.unwrapOptional(),
        lineThree = lineThree.unwrapOptional(),
        unit = unit.unwrapOptional(),
        city = city.unwrapOptional(),
        state = state.unwrapOptional(),
        postalCode = postalCode.unwrapOptional(),
        country = country.unwrapOptional(),
        latitude = latitude.unwrapOptional(),
        longitude = longitude.unwrapOptional(),
        formattedAddress = this.formatUserAddressInput(),
        formattedTitle = "",
        formattedSubtitle = "",
        isDeliverable = null,
        isAvailableForShipping = false,
        cleanseHasSignificantAddressChange = null,
    )
}

fun ClientUserAddress.toJson(): String {
    return GsonProvider.gson.toJson(this)
}

fun UserAddressInput.toJson(): String {
    return GsonProvider.gson.toJson(this)
}

/**
 * Customer items always convert. Mapbox items give null when geocoding lacks parsed components or
 * a center point, and every other item type gives null.
 */
fun AddressItem.toAddressInput(): UserAddressInput? {
    val result = when (this) {
        is AddressItem.CustomerAddressItem -> {
            this.customerUserAddress.toAddressInput()
        }
        is AddressItem.MapboxAddressItem -> {
            this.mapboxAddress.toUserAddressInput()
        }
        else -> {
            null
        }
    }

    return result
}

fun ClientUserAddress.toAddressInput(): UserAddressInput {
    // addressId is wrapped as Present unconditionally. Each other field becomes Absent when null,
    // so it is left out of the input rather than sent as an explicit null.
    return UserAddressInput(
        addressId = Optional.Present(this.addressId),
        name = Optional.presentIfNotNull(this.name),
        lineOne = Optional.presentIfNotNull(this.lineOne),
        lineTwo = Optional.presentIfNotNull(this.lineTwo),
        lineThree = Optional.presentIfNotNull(this.lineThree),
        unit = Optional.presentIfNotNull(this.unit),
        city = Optional.presentIfNotNull(this.city),
        state = Optional.presentIfNotNull(this.state),
        postalCode = Optional.presentIfNotNull(this.postalCode),
        country = Optional.presentIfNotNull(this.country),
        latitude = Optional.presentIfNotNull(this.latitude),
        longitude = Optional.presentIfNotNull(this.longitude),
        specialInstructions = Optional.presentIfNotNull(this.specialInstructions),
    )
}

/**
 * Both the parsed components and the center point are required, and null is returned if either is
 * missing. Only street, city, state, postal code, country and coordinates are filled. Every other
 * field keeps its constructor default.
 */
fun GeocodeResult.toUserAddressInput(): UserAddressInput? {
    val parsedComponents = this.getAddress()
    if (parsedComponents == null) {
        return null
    }

    val point = this.center()
    if (point == null) {
        return null
    }

    return UserAddressInput(
        lineOne = Optional.Present(parsedComponents.street),
        city = Optional.Present(parsedComponents.city),
        state = Optional.Present(parsedComponents.state),
        postalCode = Optional.Present(parsedComponents.postalCode),
        country = Optional.Present(parsedComponents.country),
        latitude = Optional.Present(point.latitude()),
        longitude = Optional.Present(point.longitude()),
    )
}

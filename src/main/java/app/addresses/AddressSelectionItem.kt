/*
 * A list entry is either a stored user address, titled by its name or by an empty string when the
 * name is null, or a Mapbox geocoding feature with an empty title.
 */
package app.addresses

import com.backend.fragment.ClientUserAddress
import com.mapbox.api.geocoding.v5.models.CarmenFeature

sealed class AddressSelectionItem(val title: String){
    data class CustomerAddressItem(val address: ClientUserAddress): AddressSelectionItem(address.name ?: "")
    data class MapboxAddressItem(val mapboxAddress: CarmenFeature): AddressSelectionItem("")
}

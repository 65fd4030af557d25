package app.addresses

import com.backend.fragment.ClientUserAddress
import app.places.MapboxAddress

sealed class AddressSelectionItem(val title: String){
    data class CustomerAddressItem(val customerUserAddress: ClientUserAddress): AddressSelectionItem(customerUserAddress.name)
    /**
     * Mapbox results always have an empty title. Only saved addresses supply one.
     */
    data class MapboxAddressItem(val mapboxAddress: MapboxAddress): AddressSelectionItem("")
}

package app.addresses

import com.backend.fragment.ClientUserAddress

sealed class AddressListState(val addresses: List<ClientUserAddress>){
    class LoadedAddresses(addresses: List<ClientUserAddress>): AddressListState(addresses)
    class UpdatedAddresses(addresses: List<ClientUserAddress>): AddressListState(addresses)
    /**
     * A single shared instance whose address list is always empty.
     */
    object EmptyAddresses: AddressListState(emptyList())
}

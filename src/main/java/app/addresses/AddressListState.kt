/*
 * List screen states each carry a list of AddressSelectionItem, and EmptyAddresses is a single
 * object that holds an empty list.
 */
package app.addresses
import com.backend.fragment.ClientUserAddress


sealed class AddressListState(val addresses: List<AddressSelectionItem>){
    class LoadedAddresses(addresses: List<AddressSelectionItem>): AddressListState(addresses)
    class UpdatedAddresses(addresses: List<AddressSelectionItem>): AddressListState(addresses)
    object EmptyAddresses: AddressListState(emptyList())
}

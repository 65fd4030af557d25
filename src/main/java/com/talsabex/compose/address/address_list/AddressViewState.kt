/*
 * Sealed view states, each carrying its list to show; Empty carries none.
 */
package com.talsabex.compose.address.address_list

sealed class AddressViewState(val addresses: List<AddressItem>) {
    class Loading(addresses: List<AddressItem>) : AddressViewState(addresses)
    class Addresses(addresses: List<AddressItem>) : AddressViewState(addresses)
    object Empty : AddressViewState(listOf())
}

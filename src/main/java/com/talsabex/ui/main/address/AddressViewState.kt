/*
 * Describes each screen state of the address list; every state carries an address list, and Empty
 * always carries none.
 */
package com.talsabex.ui.main.address

import com.backend.fragment.ClientUserAddress

sealed class AddressViewState(val addresses: List<ClientUserAddress>) {
  class Loading(addresses: List<ClientUserAddress>) : AddressViewState(addresses)
  class Addresses(addresses: List<ClientUserAddress>) : AddressViewState(addresses)
  object Empty : AddressViewState(emptyList())
  class Error(addresses: List<ClientUserAddress>) : AddressViewState(addresses)
}

/*
 * Holds an address's id, display name and address text as one value.
 */
package com.talsabex.ui.main.address

data class AddressItem(val addressId: String, val name: String, val address: String)

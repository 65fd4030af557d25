/*
 * Holds one field, the address id, as a plain string.
 */
package com.talsabex.models

data class SaveAddressResponse(
    val addressId: String
)

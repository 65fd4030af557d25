/*
 * Holds an address to save; apartment number and special instructions default to null.
 */
package com.talsabex.models

data class SaveAddressRequest(
    val googlePlaceId: String,
    val primary: String,
    val secondary: String,
    val customerName: String,
    val aparmentNumber : String? = null,
    val specialInstructions : String? = null
)

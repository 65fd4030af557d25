/*
 * Pairs a place id with its description text, both non-null strings.
 */
package com.talsabex.models

data class ShippingAddress(
    val place_id: String,
    val description: String
)

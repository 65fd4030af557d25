/*
 * Holds an address and derives its display lines: the street, then "city, state, postalCode".
 */
package com.talsabex.extensions

data class CarmenAddress(
        val street: String, val city: String, val state: String, val postalCode: String, val country: String) {
    val formattedTitle = street
    val formattedSubtitle = "$city, $state, $postalCode"
}

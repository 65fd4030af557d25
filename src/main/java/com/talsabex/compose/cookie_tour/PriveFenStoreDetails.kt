/*
 * Holds one store's details for an event, with latitude and longitude kept as strings.
 */
package com.talsabex.compose.cookie_tour

data class PriveFenStoreDetails(
    val storeId: String,
    val storeName: String,
    val latitude: String,
    val longitude: String,
    val eventImage: String,
    val cookieImage: String,
    val cookieName: String,
    val availability: String,
    val eventId: String,
)

/*
 * Holds a store's identity, coordinates, and event and cookie data, all as strings.
 */
package app.tour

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

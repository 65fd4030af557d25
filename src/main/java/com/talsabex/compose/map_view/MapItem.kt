/*
 * Sealed set of map point kinds, each holding latitude, longitude and marker text as nullable
 * strings. The first three subclasses build these from a MapStore; Tour supplies its own.
 */
package com.talsabex.compose.map_view

import com.customer.TestStoresAndItems
import com.customer.fragment.MapStore

sealed class MapItem(
    val lat: String?,
    val long: String?,
    val markerText: String?
) {
    /**
     * The store may be null, which makes the marker text null too.
     */
    class Store(store: MapStore?)
        : StoreMapItem(store, store?.name)
    class Testing(val cookie: TestStoresAndItems.OnPublicCookieFlavor?, store: MapStore)
        : StoreMapItem(store, store.name)

    /**
     * The marker shows the cookie name, not the store name.
     */
    class MysteryCookieStore(
        val storeId: String,
        val cookieId: String?,
        val cookieName: String?,
        val startDateString: String?,
        val endDateString: String?,
        val imageUrl: String?,
        store: MapStore
    ) : StoreMapItem(store, cookieName)

    class Tour(
        val eventId: String,
        val id: String,
        val name: String,
        val latitude: String,
        val longitude: String,
        val imageUrl: String,
        val tourType: TourType,
        val tourId: String,
        val address: String
    ) : MapItem(latitude, longitude, name)

}

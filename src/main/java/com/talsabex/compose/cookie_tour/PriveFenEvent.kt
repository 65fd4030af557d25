/*
 * Bundles one tour date's details, store info, stores, image and link together.
 */
package com.talsabex.compose.cookie_tour

data class PriveFenEvent(
    val details: PriveFenItem.TourDateDetails,
    val storesInfo: PriveFenItem.TourDateStoresInfo,
    val stores: List<PriveFenItem.TourDateStore>,
    val image: String,
    val link: String
)

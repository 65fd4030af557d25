/*
 * Enumerates the two tour kinds, VENUE and STORE, as fixed constants.
 */
package com.talsabex.compose.map_view

enum class TourType {
    VENUE, STORE
}

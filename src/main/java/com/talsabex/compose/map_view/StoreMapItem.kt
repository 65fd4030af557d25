package com.talsabex.compose.map_view

import com.customer.fragment.MapStore

/**
 * A null store yields null coordinates.
 */
open class StoreMapItem(
    val store: MapStore?,
    markerText: String?
) : MapItem(
    store?.latitude,
    store?.longitude,
    markerText,
)

package com.talsabex.compose.map_view

import com.customer.fragment.MapStore

/**
 * A null store yields null coordinates; the fourth MapItem argument is always null.
 */
open class StoreMapItem(
    val store: MapStore?,
    markerText: String?
) : MapItem(
    store?.latitude,
    store?.longitude,
    markerText,
    null
)

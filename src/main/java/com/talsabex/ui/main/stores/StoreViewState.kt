/*
 * Each view state exposes a PublicStore list through values; the four classes pass their given
 * list through unchanged.
 */
package com.talsabex.ui.main.stores

import com.backend.fragment.PublicStore

sealed class StoreViewState(val values: List<PublicStore>) {
    class Loading(values: List<PublicStore>) : StoreViewState(values)
    class Values(values: List<PublicStore>) : StoreViewState(values)
    class Query(values: List<PublicStore>) : StoreViewState(values)
    /**
     * As a singleton, Empty always carries an empty list.
     */
    object Empty : StoreViewState(emptyList())
    class Error(values: List<PublicStore>) : StoreViewState(values)
}

/*
 * Defines the store pickup screen's view states, each carrying a list of stores to display; Empty
 * always carries an empty list, while the other states carry the list passed in.
 */
package com.talsabex.ui.main.stores

import com.backend.fragment.PublicStore

sealed class StorePickupSelectionViewState(val values: List<PublicStore>) {
    data object Empty : StorePickupSelectionViewState(values = emptyList())
    class Values(values: List<PublicStore>) : StorePickupSelectionViewState(values)
    class Loading(values: List<PublicStore>) : StorePickupSelectionViewState(values)
    class Error(values: List<PublicStore>) : StorePickupSelectionViewState(values)
    class Query(values: List<PublicStore>) : StorePickupSelectionViewState(values)
}

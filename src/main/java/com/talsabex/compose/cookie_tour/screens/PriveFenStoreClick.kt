package com.talsabex.compose.cookie_tour.screens

import com.talsabex.compose.cookie_tour.PriveFenItem

/**
 * Wraps a store click as a no-argument action bound to one tour item.
 */
class PriveFenStoreClick(
    private val onClickStore: (PriveFenItem.TourDateStore) -> Unit,
    private val tourDateItem: PriveFenItem
) : () -> Unit {
    override fun invoke() {
        // The callback is invoked only when the item is a store item
        (tourDateItem as? PriveFenItem.TourDateStore)?.let(onClickStore)
    }
}

package com.talsabex.util.extensions

import com.talsabex.compose.cookie_tour.PriveFenItem

/**
 * Null or empty input returns an empty mutable list, and an empty term returns a copy of every
 * item. Otherwise stores match on name or address and details on arena or location. Every other
 * kind is dropped here and put back per event below.
 */
fun List<PriveFenItem>?.search(searchTerm: String): MutableList<PriveFenItem> {
    return if (isNullOrEmpty()) {
        this?.toMutableList() ?: mutableListOf()
    } else if (searchTerm.isEmpty()) {
        toMutableList()
    } else {
        filter {
            when (it) {
                is PriveFenItem.TourDateStore -> {
                    it.name.contains(searchTerm, ignoreCase = true) || it.address.contains(searchTerm, ignoreCase = true)
                }
                is PriveFenItem.TourDateDetails -> {
                    it.arena.contains(searchTerm, ignoreCase = true) || it.location.contains(searchTerm, ignoreCase = true)
                }
                else -> false
            }
        }.toMutableList().apply {
            // Event ids that remain in the newly filtered list
            val eventIds = map { it.eventId }.toSet()

            // Create lookup maps for the details and stores info to retain references to original items
            val detailsById = this@search.filterIsInstance<PriveFenItem.TourDateDetails>().associateBy { it.eventId }
            val storesInfoById = this@search.filterIsInstance<PriveFenItem.TourDateStoresInfo>().associateBy { it.eventId }

            // Items of each kind already present in the newly filtered list
            val availableStores = filterIsInstance<PriveFenItem.TourDateStore>()
            val availableDetails = filterIsInstance<PriveFenItem.TourDateDetails>()
            val availableStoresInfo = filterIsInstance<PriveFenItem.TourDateStoresInfo>()

            // For each event that kept a match, its details go in at the event's first position
            // and its stores info right after it, so the header order is restored.
            eventIds.forEach { eventId ->
                val existingEventDetails = detailsById[eventId]
                // Taken before any insert for this event, so index + 1 is an offset from that first
                // position.
                val index = indexOfFirst { it.eventId == eventId }

                // Check if the event details and stores info are missing in the filtered list
                if (availableDetails.none { it.eventId == eventId }) {
                    existingEventDetails?.let { add(index, it) }
                }

                if (availableStoresInfo.none { it.eventId == eventId }) {
                    storesInfoById[eventId]?.let { add(index + 1, it) }
                }

                // This checks the whole filtered list, not just this event, so stores are re-added
                // only when no store matched at all, e.g. a search that matched only an arena.
                if (availableStores.isEmpty()) {
                    val appendIndex = indexOfLast { it.eventId == eventId } + 1 // index after details and info
                    val stores = this@search.filterIsInstance<PriveFenItem.TourDateStore>().filter { it.eventId == eventId }
                    addAll(appendIndex, stores)
                }
            }
        }
    }
}

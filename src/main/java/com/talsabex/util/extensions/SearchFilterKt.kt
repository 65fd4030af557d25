package com.talsabex.util.extensions

import app.tour.TourItem
import app.tour.TourItem.StoreEvent
import app.tour.TourItem.TourDateDetails
import app.tour.TourItem.WeekInfo

/**
 * Filters a list of tour items while preserving their headers (TourDateDetails and WeekInfo)
 */
fun filterWithHeaders(list: List<TourItem>?, searchTerm: String): List<TourItem> {
    // Null input yields a new empty list. Every path returns a new list, never the caller's
    // instance.
    if (list.isNullOrEmpty()) {
        return list?.toMutableList() ?: ArrayList()
    }

    // Only an exactly empty term skips filtering; whitespace is matched as text.
    if (searchTerm.isEmpty()) {
        return list.toMutableList()
    }

    // First, filter by search term
    val filteredItems = list.filter { item ->
        when (item) {
            is StoreEvent -> {
                // Case-insensitive substring match. WeekInfo items never match here, so they only
                // come back as headers below.
                item.name.contains(searchTerm, ignoreCase = true) ||
                        item.address.contains(searchTerm, ignoreCase = true)
            }
            is TourDateDetails -> {
                item.arena.contains(searchTerm, ignoreCase = true) ||
                        item.location.contains(searchTerm, ignoreCase = true)
            }
            else -> false // Headers are handled separately
        }
    }.toMutableList()


    // Get all unique IDs of filtered items
    val filteredIds = filteredItems.map { it.itemId }.toSet()

    // Map of header items by their ID
    val headerItemsMap = list.filterIsInstance<TourDateDetails>().associateBy { it.id }
    // associateBy keeps the last item when several share an id.
    val weekInfoMap = list.filterIsInstance<WeekInfo>().associateBy { it.itemId }


    val storeEvents = filteredItems.filterIsInstance<StoreEvent>()
    val headerItemsArena = filteredItems.filterIsInstance<TourDateDetails>()
    val weekInfo = filteredItems.filterIsInstance<WeekInfo>()


    // Add missing headers for each ID group
    filteredIds.forEach { id ->
        val headerItem = headerItemsMap[id]
        // Position of the first kept item for this id. Example: kept [S7], headers T7 and W7 give
        // [T7, S7] and then [T7, W7, S7].
        var index = filteredItems.indexOfFirst { it.itemId == id }
        if(!headerItemsArena.any{ it.id == id } && headerItem != null){
            filteredItems.add(index, headerItem)
        }
        // weekInfo is always empty because WeekInfo never passes the text filter, so W is inserted
        // whenever the map has one for the id.
        if(!weekInfo.any{ it.itemId == id }){
            val weekHeader = weekInfoMap[id]
            if(weekHeader != null){
                filteredItems.add(index+1, weekHeader)
                index = index + 1
            }
        }
        // Only when the search kept no StoreEvent at all; then every StoreEvent with this id
        // follows its headers.
        if(storeEvents.isEmpty()){
            index = index +1
            filteredItems.addAll(index, list.filterIsInstance<StoreEvent>().filter { it.itemId == id })
        }
    }

    // Headers and events for one id are linked only by sharing the same id.
    return filteredItems
}

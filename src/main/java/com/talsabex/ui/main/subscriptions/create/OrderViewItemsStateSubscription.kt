/*
 * Holds the subscription order list in a loading, empty, loaded or error state, and reads the
 * store and weekday from the list's leading selection header.
 */
package com.talsabex.ui.main.subscriptions.create

sealed class OrderViewItemsStateSubscription(val values: List<OrderViewItemsSubscription>) {
    /**
     * This is null unless the first row is a SelectionHeader, so an empty list or one led by
     * another row gives a null store and weekday.
     */
    private val header get() = values.firstOrNull() as? OrderViewItemsSubscription.SelectionHeader
    /** The store and the schedule's weekday that the list's header was built with. */
    val store get() = header?.store
    val dayOfWeek get() = header?.schedule?.dayOfWeek

    data class Loading(val newValues: List<OrderViewItemsSubscription>) : OrderViewItemsStateSubscription(newValues)

    object Empty : OrderViewItemsStateSubscription(emptyList())

    data class Values(val newValues: List<OrderViewItemsSubscription>) : OrderViewItemsStateSubscription(newValues)

    data class Error(val newValues: List<OrderViewItemsSubscription>) : OrderViewItemsStateSubscription(newValues)
}

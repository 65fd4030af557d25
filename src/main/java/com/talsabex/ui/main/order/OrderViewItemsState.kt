/*
 * Pairs the order rows with a load state; every state exposes its rows through values, and Empty
 * carries none.
 */
package com.talsabex.ui.main.order

sealed class OrderViewItemsState(
  val values: List<OrderViewItems>
) {
  data class Values(val newValues: List<OrderViewItems>) : OrderViewItemsState(newValues)
  data class Loading(val newValues: List<OrderViewItems>) : OrderViewItemsState(newValues)
  data class Error(val newValues: List<OrderViewItems>) : OrderViewItemsState(newValues)
  object Empty : OrderViewItemsState(emptyList())
}

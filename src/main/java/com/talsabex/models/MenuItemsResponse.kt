/*
 * Holds two separate menu item lists, one for delivery and one for store.
 */
package com.talsabex.models

data class MenuItemsResponse(
    val delivery: List<MenuItem>,
    val store: List<MenuItem>
)

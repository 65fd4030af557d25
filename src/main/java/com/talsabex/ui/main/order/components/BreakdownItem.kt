/*
 * Models the rows of a breakdown list as either a main row, which can be shown struck through, or
 * a sub row.
 */
package com.talsabex.ui.main.order.components

sealed class BreakdownItem {
    data class MainItem(
        val title: String,
        val value: String,
        val strikeThrough: Boolean = false
    ) : BreakdownItem()

    data class SubItem(val title: String, val value: String) : BreakdownItem()
}

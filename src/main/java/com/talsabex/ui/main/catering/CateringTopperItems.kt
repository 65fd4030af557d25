/*
 * Defines the row kinds of the catering toppers list: a titled header, one topper option row
 * carrying its selected count, and a single footer.
 */
package com.talsabex.ui.main.catering

import com.pos.fragment.TalsabexOption

sealed class CateringTopperItems {
    data class Header(val title: String, val subtitle: String) : CateringTopperItems()
    data class Option(
        val title: String,
        val subtitle: String, // "Price per 25 pack" label
        val image: String,
        val quantity: Int,
        val soldOut: Boolean,
        val option: TalsabexOption,
    ) : CateringTopperItems()
    object Footer : CateringTopperItems()
}

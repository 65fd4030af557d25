/*
 * Receipt list entry whose equality ignores state, so any two instances compare equal.
 */
package com.talsabex.ui.main.receipt

data class PlaceInLine(val state: PlaceInLineState) : ReceiptViewItem() {
    override fun equals(other: Any?) = other is PlaceInLine
}

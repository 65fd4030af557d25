/*
 * Models the kinds of rows a list can show: a titled header, one text, a title with text, and a
 * spacer.
 */
package com.talsabex.ui.main.stores

sealed class StoreDetailItem {
    data class Header(val title: String) : StoreDetailItem()
    data class Single(val text: String) : StoreDetailItem()
    data class Double(val title: String, val text: String) : StoreDetailItem()
    object Space : StoreDetailItem()
}

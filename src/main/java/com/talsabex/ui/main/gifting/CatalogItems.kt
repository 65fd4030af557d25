/*
 * A closed set of catalog rows: a featured card list, or a named category's cards.
 */
package com.talsabex.ui.main.gifting

import com.pos.GiftCardInformation

sealed class CatalogItems {
    data class FeaturedCategory(val items: List<GiftCardInformation.GiftCard>) : CatalogItems()
    data class Category(val name: String, val items: List<GiftCardInformation.GiftCard>) :
        CatalogItems()
}

/*
 * Closed set of order-list rows: two header kinds, a product item carrying price totals, and a
 * single footer.
 */
package com.talsabex.ui.main.order

import com.pos.fragment.TalsabexProductWrapper

sealed class OrderViewItems {
  data class SelectionHeader(val selection: OrderSelection) : OrderViewItems()
  data class SectionHeader(val title: String) : OrderViewItems()
  data class Item(val product: TalsabexProductWrapper) : OrderViewItems() {
    val hasDiscounts = product.automaticDiscounts != null
    val totalWithoutDiscounts = product.price ?: 0
    /**
     * Without discount data both totals equal price, or 0 when price is null.
     */
    val totalWithDiscounts = product.automaticDiscounts?.priceWithDiscounts ?: product.price ?: 0
  }

  object Footer : OrderViewItems()
}

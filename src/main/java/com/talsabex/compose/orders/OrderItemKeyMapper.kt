/*
 * Gives each order row a list key: the product id for product items and the sectionKey otherwise,
 * with an empty string when that is null.
 */
package com.talsabex.compose.orders

import com.talsabex.util.extensions.getTalsabexProduct

object OrderItemKeyMapper : (OrderViewItems) -> Any {
    override fun invoke(orderItem: OrderViewItems): Any {
        return when (orderItem) {
            is OrderViewItems.Item -> orderItem.product.getTalsabexProduct()?.productId
            else -> orderItem.sectionKey
        } ?: ""
    }
}

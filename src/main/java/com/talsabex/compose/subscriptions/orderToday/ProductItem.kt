/*
 * Holds one product's flavor modifier and its editable selected options.
 */
package com.talsabex.compose.subscriptions.orderToday

import com.talsabex.ui.main.order.cart.SelectedOption

class ProductItem(
    val productId: String?,
    val modifierId: String?,
    var selectedModifierList: List<SelectedOption>,
)

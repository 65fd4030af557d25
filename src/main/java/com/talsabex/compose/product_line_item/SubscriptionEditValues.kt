/*
 * Holds the values that identify one product edited within a subscription: its id, index, chosen
 * options and optional event date.
 */
package com.talsabex.compose.product_line_item

import com.talsabex.ui.main.order.cart.SelectedOption

class SubscriptionEditValues {
    val productId: String
    val eventDate: String?
    val selectedOptionList: List<SelectedOption>?
    val productIndex: Int

    /**
     * The constructor takes eventDate last, which differs from the order in which the fields are
     * declared.
     */
    constructor(productId: String, selectedOptionList: List<SelectedOption>?, productIndex: Int, eventDate: String?) {
        this.productId = productId
        this.selectedOptionList = selectedOptionList
        this.productIndex = productIndex
        this.eventDate = eventDate
    }

}

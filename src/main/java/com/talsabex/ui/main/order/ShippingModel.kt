/*
 * Describes the rows of the shipping-rate list, which are either a selectable rate with its price
 * and estimate or the single explain row.
 */
package com.talsabex.ui.main.order

import com.talsabex.models.data.Money

sealed class ShippingModel {
    data class ShippingItem(val rateId: String,
                            val name: String,
                            val price: Money,
                            val estimatedDays: String,
                            val selected: Boolean): ShippingModel()
    object ShippingExplain: ShippingModel()
}

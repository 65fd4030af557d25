/*
 * Stateless singleton callback that takes a SubscriptionError and does nothing with it.
 */
package com.talsabex.compose.product_line_item

import com.talsabex.compose.subscriptions.SubscriptionError

internal object GenericOrderSummaryViewSubscriptionErrorNoOp:
    (SubscriptionError)->Unit {
    override fun invoke(error: SubscriptionError) {
    }
}

/*
 * Shows the subscription's line item as one lazy-list item, in editing mode with its price hidden;
 * nothing is emitted while the subscription is null.
 */
package com.talsabex.compose.subscriptions.edit

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.talsabex.compose.product_line_item.SubscriptionLineItemView
import com.pos.fragment.CustomerOrderSubscription

@Composable
fun LazyItemScope.SubscriptionEditSummaryItem(
    orderSubscription: State<CustomerOrderSubscription?>
) {
    // Reading through currentSubscription makes the item appear once the State holds a
    // subscription and redraw whenever that subscription changes.
    currentSubscription(orderSubscription)?.also {
        SubscriptionLineItemView(
            Modifier.padding(16.dp),
            orderSubscription = it,
            editingSubscription = true,
            hidePrice = true
        )
    }
}

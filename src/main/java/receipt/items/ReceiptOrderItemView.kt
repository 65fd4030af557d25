/*
 * Renders one receipt order entry by passing its formatted line item and currency to the shared
 * cart item view.
 */
package receipt.items

import androidx.compose.runtime.Composable
import app.cart3.ReceiptCartItemView
import app.receipt2.ReceiptOrderItem

@Composable
fun ReceiptOrderItemView(
    item: ReceiptOrderItem
) {
    ReceiptCartItemView(
        cartLineItem = item.item.talsabexFormattedOrderReceiptLineItem,
        currency = item.currency
    )
}

/*
 * Receipt item for a gift card line item, its currency and a list of untyped, nullable details.
 */
package app.receipt2

import com.pos.fragment.FormattedReceipt
import com.pos.type.Currency

data class GiftCardOrderItems(val item: FormattedReceipt.LineItem, val details: List<Any?>, val currency: Currency) :
    ReceiptItem()

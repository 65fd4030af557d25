/*
 * Receipt item for one formatted order line item together with its currency.
 */
package app.receipt2

import com.pos.fragment.FormattedReceipt
import com.pos.type.Currency

data class ReceiptOrderItem(val item: FormattedReceipt.LineItem, val currency: Currency) : ReceiptItem()

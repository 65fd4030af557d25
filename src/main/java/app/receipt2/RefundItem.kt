/*
 * Receipt item pairing the formatted receipt's refund info with a currency.
 */
package app.receipt2

import com.pos.fragment.FormattedReceipt
import com.pos.type.Currency

data class RefundItem(val info: FormattedReceipt.RefundInfo, val currency: Currency) : ReceiptItem()

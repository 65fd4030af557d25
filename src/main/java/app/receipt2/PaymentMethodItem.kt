/*
 * Receipt item pairing one payment method from the formatted receipt with a currency.
 */
package app.receipt2

import com.pos.fragment.FormattedReceipt
import com.pos.type.Currency

data class PaymentMethodItem(val paymentMethod: FormattedReceipt.PaymentMethod, val currency: Currency) : ReceiptItem()

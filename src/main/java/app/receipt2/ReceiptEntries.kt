/*
 * Declares the receipt list entries that the receipt screen draws with its own views. Entries with
 * no data are singleton objects. The rest are data classes that carry the receipt pieces their
 * view reads, so two entries with equal data compare equal.
 */
package app.receipt2

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.pos.fragment.FormattedReceipt
import com.pos.type.Currency

/** Receipt list entries that the receipt screen draws with its own views. */
object SpacerEntry : ReceiptItem()

object FooterEntry : ReceiptItem()

object HelpEntry : ReceiptItem()

object ArrivalButtonEntry : ReceiptItem()

object ContactEntry : ReceiptItem()

data class StoreInfoEntry(val store: FormattedReceipt.Store) : ReceiptItem()

data class NoticeEntry(@StringRes val titleRes: Int, @StringRes val messageRes: Int, @DrawableRes val icon: Int) :
    ReceiptItem()

data class DeliveryStatusEntry(val status: DeliveryTrackerItem) : ReceiptItem()

data class OrderNoteEntry(val note: String) : ReceiptItem()

data class PickupTimeEntry(val receiptWhen: FormattedReceipt.When, val pickupInfo: FormattedReceipt.PickupInfo?) :
    ReceiptItem()

/**
 * The currency travels with the line items, because the line entries carry none and every amount
 * must be formatted in it.
 */
data class OrderLinesEntry(val lineItems: List<FormattedReceipt.LineItem>, val currency: Currency) : ReceiptItem()

data class TotalsEntry(val receipt: FormattedReceipt) : ReceiptItem()

/**
 * The currency is used to format the payment method's optional amount.
 */
data class PaymentEntry(val paymentMethod: FormattedReceipt.PaymentMethod, val currency: Currency) : ReceiptItem()

data class TipEntry(val receipt: FormattedReceipt) : ReceiptItem()

data class PromoEntry(val receiptId: String) : ReceiptItem()

data class GiftCardEntry(val item: FormattedReceipt.LineItem, val currency: Currency) : ReceiptItem()

data class ReorderEntry(val receipt: FormattedReceipt) : ReceiptItem()

/**
 * The isCancellable flag alone decides whether the cancel button is drawn.
 */
data class CancelOrderEntry(val orderId: String, val isCancellable: Boolean) : ReceiptItem()

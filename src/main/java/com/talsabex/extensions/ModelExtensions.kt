/*
 * Adds display and pricing helpers for the app's models: card brand images, recipient and address
 * text, money breakdowns, delivery window ordering and formatting, a Monday-first week of hours,
 * and image URLs. Receipt and order pricing find fee, tip and gift-wrap lines by exact item name,
 * so renaming those items changes these results.
 */
package com.talsabex.extensions

import android.telephony.PhoneNumberUtils
import android.widget.ImageView
import com.talsabex.R
import com.talsabex.models.CreditCard
import com.talsabex.models.CustomerAddress
import com.talsabex.models.DailyHours
import com.talsabex.models.DeliveryWindow
import com.talsabex.models.LineItem
import com.talsabex.models.MenuItem
import com.talsabex.models.Money
import com.talsabex.models.Order
import com.talsabex.models.Product
import com.talsabex.models.Receipt
import com.pos.fragment.ClientCard
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import com.pos.fragment.ClientCustomer

fun ImageView.setImage(creditCard: CreditCard) {
    this.setImageResource(creditCard.getBrandImage())
}

fun ImageView.setImage(paymentMethod: ClientCard) {
    this.setImageResource(paymentMethod.getBrandImage())
}

/**
 * Matches the raw brand value exactly, so only lowercase names hit; a null card or unknown brand
 * gives default_card.
 */
fun ClientCard.getBrandImage(): Int = when (this.card?.brand?.rawValue) {
    "mastercard" -> R.drawable.mastercard
    "amex" -> R.drawable.amex
    "visa" -> R.drawable.visa
    "discover" -> R.drawable.discover
    else -> R.drawable.default_card
}

/**
 * Unlike the ClientCard version, this lowercases the brand first, so "Visa" still maps to the visa
 * image.
 */
fun CreditCard.getBrandImage(): Int = when (card?.cardBrand?.lowercase(Locale.getDefault())) {
    "mastercard" -> R.drawable.mastercard
    "amex" -> R.drawable.amex
    "visa" -> R.drawable.visa
    "discover" -> R.drawable.discover
    else -> R.drawable.default_card
}

fun Receipt.getPersonName(): String = receipt.task?.recipientName ?: receipt.task?.recipients?.firstOrNull()?.name ?: "unknown"
/**
 * Prefers the task's own recipient phone over the first recipient's, formats it with US rules, and
 * returns an empty string when formatNumber returns null.
 */
fun Receipt.getPhoneNumber(): String = PhoneNumberUtils.formatNumber(receipt.task?.recipientPhone ?: receipt.task?.recipients?.firstOrNull()?.phone ?: "", Locale.US.country) ?: ""
/**
 * Orders the two task times so the earlier one is start; a missing time becomes the epoch, so it
 * becomes start when the other time is later.
 */
fun Receipt.getDeliveryWindow(): DeliveryWindow =
    Date(receipt.task?.completeBefore ?: 0).let { conclusion ->
        Date(receipt.task?.completeAfter ?: 0).let { begin ->
            if (begin.before(conclusion)) DeliveryWindow(
                start = begin,
                end = conclusion
            )
            else DeliveryWindow(start = conclusion, end = begin)
        }
    }

fun Receipt.getFormattedDeliveryAddress(): String = receipt.task?.destination?.address?.let {
    "${it.number} ${it.street}, ${it.city}, ${it.state}, ${it.postalCode}"
} ?: ""

/**
 * Drops only lines named exactly "Delivery Fee" or "Tip"; gift wrapping stays in the list and in
 * the subtotal.
 */
fun Receipt.getLineItems(): List<LineItem> = receipt.order.line_items.filter { it.name != "Delivery Fee" && it.name != "Tip" }
fun Receipt.getDeliveryFee(): Money? = receipt.order.line_items.find { it.name == "Delivery Fee" }?.base_price_money

/**
 * Sums the kept base prices and labels the result USD whatever their currency: lines of 500 and
 * 300 plus a Tip of 200 give 800.
 */
fun Receipt.getSubtotal(): Money = Money(currency = "USD", amount = getLineItems().map { it.base_price_money.amount }.sum())
fun Receipt.getTip(): Money? = receipt.order.line_items.find { it.name == "Tip" }?.base_price_money
fun Receipt.getTaxes(): Money = receipt.order.total_tax_money
fun Receipt.getTotal(): Money = receipt.order.total_money

fun Date.getCalendar(): Calendar = Calendar.getInstance().apply { time = this@getCalendar }

fun LineItem.getIconUrl(): String = "https://images.bakery.example/${name.alphanumeric().lowercase(Locale.getDefault())}.png"


fun Order.getSubtotal(): Money = Money(currency = "USD", amount = line_items.filter { it.name != "Delivery Fee" && it.name != "Tip" }.map { it.base_price_money.amount }.sum())
fun Order.getTip(): Money? = line_items.find { it.name == "Tip" }?.base_price_money
fun Order.getGiftWrap(): Money? = line_items.find { it.name == "Gift Wrapping" }?.base_price_money
fun Order.getTaxes(): Money = total_tax_money
fun Order.getTotal(): Money = total_money
fun Order.getDeliveryFee(): Money? = line_items.find { it.name == "Delivery Fee" }?.base_price_money


fun DeliveryWindow.isoFormated(): List<String> {
    val df = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
    df.timeZone = TimeZone.getTimeZone("GMT")
    return listOf(df.format(this.start), df.format(this.end))
}

// Keys are Calendar.DAY_OF_WEEK values; days without hours map to null.
fun List<DailyHours>.asWeek(): List<Pair<String, DailyHours?>> =
    listOf(
        2 to "Monday",
        3 to "Tuesday",
        4 to "Wednesday",
        5 to "Thursday",
        6 to "Friday",
        7 to "Saturday",
        1 to "Sunday"
    )
        .map { (day, label) ->
            label to find {
                // The weekday comes from the device's default time zone; only the first entry per
                // weekday is kept, and an unmatched day pairs with null.
                Calendar.getInstance()
                    .apply { time = it.open }
                    .get(Calendar.DAY_OF_WEEK) == day
            }
        }

/**
 * Uses the first variation's sku as the file name, or default.png when there are no variations or
 * the sku is null.
 */
fun Product.getIconUrl(): String =
    "https://images.bakery.example/" + (variations.firstOrNull()?.sku?.let {
        "$it.png"
    } ?: "default.png")

fun MenuItem.getIconUrl(): String = "https://images.bakery.example/${name.alphanumeric().lowercase(Locale.getDefault())}.png"

/**
 * Removes every ", USA" case-insensitively and the ", null" left by a null secondary, so "1 Elm
 * St, null" becomes "1 Elm St".
 */
fun CustomerAddress.getFormattedAddress(): String =
    "$primary, $secondary".replace(", USA", "", true).replace(", null", "", true)

package com.talsabex.util.extensions

import android.content.Context
import app.checkout3.Money
import com.talsabex.R
import com.pos.OrderHistory
import com.pos.fragment.FormattedReceipt
import com.pos.type.Currency
import com.pos.type.SourceType
import java.util.Date

fun OrderHistory.Receipt.formatTotal(
    context: Context
): String = toMoney(total ?: 0, currency).formatAmount(context)

/**
 * Formats the createdAt date of the receipt to a human-readable string,
 * or returns an empty string if there is no parsable date.
 */
fun OrderHistory.Receipt.formatCreatedAt(context: Context): String {
    val date: Date? = createdAt?.let { it.parseDateTimeOrDate() }

    return date?.let {
        val dateString = createLongDateFormat().format(date)
        val timeString = createTwelveHourFormat().format(date)
        context.getString(R.string.ordered_prefix, dateString, timeString)
    } ?: ""
}

/**
 * @return `true` unless the receipt is for pickup or carryout and its pickup time
 * minus 15 minutes is still in the future.
 */
fun FormattedReceipt.isPickupTooOld(): Boolean {
    // Only pickup and carry-out receipts have a pickup date. All other sources count as too old.
    val pickupDate = if (source.type == SourceType.PICKUP || source.type == SourceType.CARRY_OUT) {
        pickupInfo?.pickupAt?.let { it.parseDateTimeOrDate() }
    } else null

    return if (pickupDate != null) {
        // For a 12:00 pickup, this is false until 11:45 and true from then on.
        !pickupDate.plusMinutes(-15).isFutureDate()
    } else {
        return true
    }
}

fun toMoney(amount: Int, curr: Currency?): Money = Money(currency = curr?.rawValue, amount = amount)

@JvmName("intToMoney")
fun Int.toMoney(currency: Currency?): Money = toMoney(this, currency)

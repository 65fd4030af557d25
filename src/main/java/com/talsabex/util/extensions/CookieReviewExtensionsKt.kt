package com.talsabex.util.extensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.talsabex.R
import com.customer.fragment.ReviewItem
import java.text.DecimalFormat
import java.util.Date
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.pow

/**
 * Formats a created date (or current date if missing) into a localized long format.
 */
public fun ReviewItem?.formatCreatedAt(): String = createLongDateFormat().format(
    this?.createdAt?.parseDateTimeOrDate() ?: Date()
)

/**
 * Parses a date string and formats it with the localized long date format.
 * Returns current date formatted if parsing fails.
 */
public fun String?.formatDate(): String = createLongDateFormat().format(
    this?.parseDateTimeOrDate() ?: Date()
)

/**
 * Any formatting failure yields "0". A null receiver also ends up here, since DecimalFormat
 * rejects null. 1234567 gives "1,234,567" with the default locale's separator.
 */
public fun Number?.formatWithCommas(): String = try {
    val formatter = DecimalFormat("#,##0")
    formatter.format(this)
} catch (e: Exception) {
    "0"
}

@Deprecated("Repeat of getRatingText in CookieReviewExtensions.kt", level = DeprecationLevel.HIDDEN)
@Composable
public fun Int?.getRatingText(): String {
    val context = LocalContext.current
    // Only 1 to 5 have labels; null or any other value shows no_rating.
    return when (this) {
        1 -> context.getString(R.string.terrible)
        2 -> context.getString(R.string.bad)
        3 -> context.getString(R.string.ok)
        4 -> context.getString(R.string.good)
        5 -> context.getString(R.string.amazing)
        else -> context.getString(R.string.no_rating)
    }
}

/**
 * Formats a numeric value into a compact string representation with suffixes.
 * Similar to k (thousand) and M (million) in the number. For example, 1000 becomes 1.0k.
 */
public fun Number?.formatCompactNumber(): String? = this?.run {
    val suffixes = " kMBTPE".toCharArray()
    val numValue = toLong()
    // value is the digit count minus one. For 0 or negatives log10 is not finite, so they land in
    // the plain branch.
    val value = floor(log10(numValue.toDouble())).toInt()
    val base = value / 3
    if (value >= 3 && base < suffixes.size) {
        // e.g. 1500: value 3, base 1, 1500 / 10^3 = 1.5, giving "1.5k". 999 stays "999". Fractions
        // are dropped by toLong first.
        DecimalFormat("#0.0").format(numValue / 10.0.pow((base * 3).toDouble())) + suffixes[base]
    } else {
        DecimalFormat("#,##0").format(numValue)
    }
}

/*
 * Turns ratings, counts, review dates and cookie data into display text and resources for Compose
 * screens. Functions marked @Composable read the current Context or string resources, so they may
 * only be called during composition; the rest are plain formatting helpers. Nullable receivers
 * give a fallback string, an empty string or null, depending on the helper.
 */
package com.talsabex.util.extensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.talsabex.R
import com.customer.PurchasedCookies
import com.customer.fragment.Achievement
import com.customer.fragment.CookiePribeRen
import com.customer.fragment.ReviewItem
import com.talsabex.extensions.parseISO
import com.talsabex.extensions.prettyFormatter
import com.talsabex.extensions.format
import java.text.DecimalFormat
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.pow

@Composable
fun Int?.getRatingText(): String {
    val context = LocalContext.current
    // Only 1 through 5 have their own text; null, 0 or any other number gets the no-rating string.
    return when (this) {
        1 -> context.getString(R.string.cookie_review_rating_1)
        2 -> context.getString(R.string.cookie_review_rating_2)
        3 -> context.getString(R.string.cookie_review_rating_3)
        4 -> context.getString(R.string.cookie_review_rating_4)
        5 -> context.getString(R.string.cookie_review_rating_5)
        else -> context.getString(R.string.cookie_review_rating_no_rating)
    }
}

/** The rating's words, as getRatingText gives them. */
@get:JvmName("ratingTextOf")
val Int?.ratingText: String @Composable get() = getRatingText()

/**
 * Formats count to short form, adding thousands, millions, etc 'k', 'M', etc
 * */
fun Number?.prettyCount():String?{
    if(this == null) return null
    val suffix = charArrayOf(' ','k', 'M', 'B', 'T', 'P', 'E')
    val numValue = this.toLong()
    // value is the digit count minus one. Zero gives negative infinity and negatives give NaN,
    // both ending below 3, so they take the grouped form.
    val value = floor(log10(numValue.toDouble())).toInt()
    val base = value/3
    // Example: 1,234,567 gives value 6 and base 2, is divided by 10^6 and shows as 1.2M; 12,345
    // becomes 12.3k and 999 stays 999.
    return if(value >= 3 && base < suffix.size){
        DecimalFormat("#0.0").format(numValue/10.0.pow((base*3))) +  suffix[base]
    } else {
        DecimalFormat("#,##0").format(numValue)
    }
}

/**
 * A missing item, a missing date or a null parse result gives an empty string.
 */
fun ReviewItem?.createdDateFormatted(): String {
    val date = this?.createdAt?.parseISO()
    return if (date != null) prettyFormatter.format(date) else ""
}

@Composable
fun CookiePribeRen?.partnerServingMethod():String? {
    if (this == null) return null
    // Only serving methods containing "chilled" in any case produce text, wrapped by the parens
    // resource.
    val servingText = this.servingMethod.let { serving ->
        if (serving?.contains("chilled", ignoreCase = true) == true) {
            stringResource(R.string.parens, serving)
        } else {
            ""
        }
    }

    val partner = this.featuredPartner?: ""

    // Null comes back only when there is neither a non-empty partner nor serving text; trim drops
    // the extra space when one side is empty.
    if ((this.featuredPartner?.isNotEmpty() == true) || servingText.isNotEmpty()) {
        return "$partner $servingText".trim()
    }
    return null
}

@Composable
fun PurchasedCookies.Item?.lastPurchasedAtString(): String? {
    val lastPurchasedDate = this?.lastPurchasedAt?.parseISO()
    // Dates in the current week use the this-week text and others use a month-and-year pattern; a
    // missing or unparsed date makes the whole result null through the elvis return.
    val lastPurchased = if (lastPurchasedDate?.isInCurrentWeek() == true) {
        stringResource(R.string.cookie_search_date_this_week)
    } else {
        lastPurchasedDate?.format("MMM yyyy")
    } ?: return null
    return stringResource(R.string.cookie_search_last_purchased, lastPurchased)
}

@Composable
fun Achievement.lottieRes(): Int {
    // Unknown stat ids fall back to the classic animation.
    return when (this.statId) {
        "PEANUT_BUTTER_LOVER" -> R.raw.lottie_award_peanut_lover
        "CHOCOLATE_LOVER" -> R.raw.lottie_award_chocolate_lover
        "TOPPED_LOVER" -> R.raw.lottie_award_topped_lover
        "PIE_LOVER" -> R.raw.lottie_award_pie_lover
        "CHILLED_LOVER" -> R.raw.lottie_award_chilled_lover
        else -> R.raw.lottie_award_classic_lover
    }
}

package com.talsabex.util.extensions

import com.talsabex.ui.main.order.TimeWindow
import com.pos.fragment.TalsabexOption
import com.pos.fragment.TalsabexProduct

/** The lowest option price among the product's catering flavor modifiers; null when none has a price. */
fun TalsabexProduct.cheapestCookiePrice(): Int? =
    toModifierList().filter { it.isCateringModifier() }
        .flatMap { it.toOptionList() }
        .mapNotNull { it.price }
        .minOrNull()

/** How many cookies the product's catering flavor modifier holds (its maximum selection). */
fun TalsabexProduct.productOptionCount(): Int? =
    toModifierList().firstOrNull { it.isCateringModifier() }?.maxSelection

/**
 * Keeps options without a date range; a mystery or dated option is kept only when the order's
 * time window (or now, without one) falls inside its start and end dates.
 */
fun List<TalsabexOption>.filterMysteryCookieByTimeWindow(timeWindow: TimeWindow?): List<TalsabexOption> {
    val start = timeWindow?.start ?: java.util.Date()
    val end = timeWindow?.end ?: start
    return filter { option ->
        val startDate = option.startDate?.parseDateTimeOrDate()
        val endDate = option.endDate?.parseDateTimeOrDate()
        (startDate == null || !start.before(startDate)) && (endDate == null || !end.after(endDate))
    }
}

package app.tour

import com.talsabex.extensions.format

/**
 * The tour date as the tour screens show it, e.g. "Jun 4"; a missing date gives an empty string.
 */
fun formatTourDate(details: TourItem.TourDateDetails): String {
    return details.date?.format("MMM d") ?: ""
}

/*
 * Holds a preorder's chosen date, its time zone, and a no-time flag.
 */
package app.cart2

import java.util.Date
import java.util.TimeZone

data class PreorderData(
    val date: Date,
    val noTimeSpecified: Boolean,
    val timeZone: TimeZone
)

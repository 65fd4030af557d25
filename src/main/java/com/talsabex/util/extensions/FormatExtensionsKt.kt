/*
 * Small number helpers that default null or zero to one, build ordinal labels, and round to
 * fractional steps.
 */
package com.talsabex.util.extensions

import android.content.Context
import com.talsabex.R
import kotlin.math.roundToInt

/**
 * Returns 1 when isNullOrZero holds, and the value itself otherwise.
 */
fun Int?.orDefaultOne(): Int {
    return if (this.isNullOrZero()) {
        1
    } else {
        this ?: 1
    }
}

fun Int.toOrdinalString(context: Context): String {
    return when (this) {
        1 -> context.getString(R.string.ordinal_first)
        2 -> context.getString(R.string.ordinal_second)
        3 -> context.getString(R.string.ordinal_third)
        4 -> context.getString(R.string.ordinal_fourth)
        else -> {
            // Numbers 1 to 4 come from string resources, and the rest get an English suffix where
            // the teens keep "th": 21 becomes "21st", 12 becomes "12th" and 112 becomes "112th".
            val suffix = when {
                this % 10 == 1 && this % 100 != 11 -> "st"
                this % 10 == 2 && this % 100 != 12 -> "nd"
                this % 10 == 3 && this % 100 != 13 -> "rd"
                else -> "th"
            }
            "$this$suffix"
        }
    }
}

@Deprecated("Repeat of roundToNearestFifth in NumberExtensions.kt", level = DeprecationLevel.HIDDEN)
fun Double.roundToNearestFifth(): Double {
    // For example, 2.33 * 5 = 11.65 rounds to 12, and 12 / 5.0 = 2.4.
    return (this * 5).roundToInt() / 5.0
}

/**
 * Rounds a value to the nearest step of 1 / [factor].
 */
fun Double.roundToMultiple(factor: Double): Double {
    // With factor 4, 2.3 * 4 = 9.2 rounds to 9, giving 2.25; roundToInt rounds halves up.
    return (this * factor).roundToInt() / factor
}

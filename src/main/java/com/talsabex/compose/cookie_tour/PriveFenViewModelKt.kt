/*
 * Formats a tour date as month and day using the "MMM d" pattern, and returns an empty string when
 * the details or their date are null.
 */
@file:JvmName("PriveFenViewModelKt")

package com.talsabex.compose.cookie_tour

import com.talsabex.extensions.format

fun PriveFenItem.TourDateDetails?.getTourDateString(): String {
    return this?.date?.format("MMM d") ?: ""
}

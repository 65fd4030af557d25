/*
 * Immutable value for one catering day: its date range, availability flags and cookie limit.
 */
package com.talsabex.ui.main.catering.catering_date_picker

data class CateringDateItem(
    val startDate: String,
    val endDate:String,
    val isLimited:Boolean,
    val isClosed:Boolean,
    val isBooked:Boolean,
    val isSelected:Boolean,
    val maxCookies:Int,
)

package com.talsabex.util.extensions

import android.content.Context
import com.customer.fragment.MapStoreBusinessHours
import java.util.Date

// The store-hours helpers in the form StoreHoursView calls them (plain functions of the period).

fun getDayName(period: MapStoreBusinessHours.Period): String = period.getDayName()

fun formatHours(period: MapStoreBusinessHours.Period, context: Context): String = period.formatHours(context)

/** The day of the week of [date] on the device, compared with a period's day by its raw value. */
fun getDayOfWeek(date: Date) = date.dayOfWeek()

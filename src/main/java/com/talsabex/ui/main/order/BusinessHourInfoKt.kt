/*
 * Builds a day's time windows using Cart's large-order flag, and nearest is the first available
 * window or null.
 */
@file:JvmName("BusinessHourInfoKt")

package com.talsabex.ui.main.order

import com.talsabex.ui.main.order.cart.Cart

fun BusinessHourInfo.filteredDayWindows(): List<TimeWindow> =
	TimeWindow.windowsForBusinessHours(this, Cart.isLargeOrder())

fun BusinessHourInfo.nearestWindowOrNull(): TimeWindow? =
	filteredDayWindows().firstOrNull { it.isAvailable }

/*
 * Rounds to steps of 1/n; for example, 2.37 to the nearest fifth is 12 / 5 = 2.4.
 */
package com.talsabex.util.extensions

import kotlin.math.roundToInt

fun Double.roundToNearestFifth(): Double = (this * 5).roundToInt() / 5.0

fun Double.roundToNearest(decimalPlace: Double): Double = (this * decimalPlace).roundToInt() / decimalPlace

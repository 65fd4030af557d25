/*
 * Gives the exit offset as double the full width, so a width of 400 ends at 800.
 */
package com.talsabex.compose.subscriptions.order

internal object DoubleExitOffset : Function1<Int, Int> {
    override fun invoke(it: Int): Int {
        return it * 2
    }
}

/*
 * Holds the three tip suggestions offered for one order total.
 */
package com.talsabex.ui.main.order.cart

data class TipChoices(
    val choice1: TipItem,
    val choice2: TipItem,
    val choice3: TipItem
)

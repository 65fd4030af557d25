/*
 * Maps an order total to three tip suggestions, each carrying the total so percentages can be
 * resolved later.
 */
package com.talsabex.ui.main.order.cart

object TipCalculator {
    // Fixed tip amounts for smaller totals, percentages above 3500.
    fun tipsForTotal(totalValue: Int?): TipChoices {
        // A null total is treated as 0 and gets the lowest fixed amounts.
        val total = totalValue ?: 0
        // Bounds are inclusive: 2500 gets 200/300/500, while 2501 gets 500/700/900.
        return if (total <= 2_500) {
            TipChoices(
                TipItem.Amount(200, total),
                TipItem.Amount(300, total),
                TipItem.Amount(500, total)
            )
        } else if (total <= 3_500) {
            TipChoices(
                TipItem.Amount(500, total),
                TipItem.Amount(700, total),
                TipItem.Amount(900, total)
            )
        } else {
            TipChoices(
                TipItem.Percent(0.15, total),
                TipItem.Percent(0.20, total),
                TipItem.Percent(0.25, total)
            )
        }
    }
}

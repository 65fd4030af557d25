package app.cart

import com.talsabex.ui.main.order.cart.TipCalculator

/** One tip choice offered for the order, as an amount in the currency's minor units. */
data class TipOption(val amount: Int)

/**
 * The three tip choices for [subtotal], in the calculator's order (fixed amounts for small totals,
 * percentages of the total above them). [modifierIncludeTaxes] does not change the choices.
 */
fun TipCalculator.from(subtotal: Int, modifierIncludeTaxes: Boolean): List<TipOption> {
    val choices = tipsForTotal(subtotal)
    return listOf(choices.choice1, choices.choice2, choices.choice3).map { TipOption(it.amount()) }
}

/*
 * Builds one "quantity x optionName" line per selected modifier option, joined by newlines, so two
 * options give two lines; a null list gives "".
 */
package com.talsabex.ui.main.receipt

import com.pos.fragment.OrderTotalFragment

internal object ModifierOptionsLabel : Function1<OrderTotalFragment.Modifier, CharSequence> {
    override fun invoke(it: OrderTotalFragment.Modifier) =
        it.selectedOptions?.joinToString("\n") { option ->
            "${option.selectedOptionsFragment.quantity} x ${option.selectedOptionsFragment.optionName}"
        } ?: ""
}

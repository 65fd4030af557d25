package com.talsabex.ui.main.receipt

import com.pos.fragment.ClientOrder

/**
 * Null options give "", and two options give "2 x Sugar\n1 x Mint" on separate lines.
 */
internal object ModifierOptionsLabel : Function1<ClientOrder.Modifier, CharSequence> {
    override fun invoke(it: ClientOrder.Modifier) =
        it.selectedOptions?.joinToString("\n") { option ->
            "${option.quantity} x ${option.optionName}"
        } ?: ""
}

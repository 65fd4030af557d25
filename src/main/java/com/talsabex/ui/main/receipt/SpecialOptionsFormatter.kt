/*
 * Formats a selected order option as a localized line holding the option name, lowercased in the
 * default locale, and its price formatted as money in the item's currency.
 */
package com.talsabex.ui.main.receipt

import com.talsabex.R
import com.talsabex.extensions.money
import com.pos.fragment.OrderTotalFragment
import java.util.Locale

internal class SpecialOptionsFormatter(private val item: ReceiptOrderItem, private val fragment: NewReceiptFragment) : (OrderTotalFragment.SelectedOption) -> CharSequence {
    override fun invoke(option: OrderTotalFragment.SelectedOption): CharSequence {
        val optionName = option.selectedOptionsFragment.optionName.lowercase(Locale.getDefault())
        val price: String = option.selectedOptionsFragment.price.money(item.currency).formattedAmount()
        return fragment.getString(R.string.order_special_options, optionName, price)
    }
}

package com.talsabex.ui.main.receipt

import com.talsabex.R
import com.talsabex.extensions.money
import com.pos.fragment.ClientOrder
import java.util.Locale

private class SpecialOptionsFormatter(private val item: ReceiptOrderItem, private val fragment: NewReceiptFragment) : (ClientOrder.SelectedOption) -> CharSequence {
    override fun invoke(option: ClientOrder.SelectedOption): CharSequence {
        // Lowercased with the device locale before insertion; the price is formatted in the item's
        // currency, not the device's.
        val optionName = option.optionName.lowercase(Locale.getDefault())
        val price: String = option.price.money(item.currency).formattedAmount()
        val formattedString: CharSequence = fragment.getString(R.string.order_special_options, optionName, price)
        return formattedString
    }
}

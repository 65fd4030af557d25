/*
 * Prices one chosen option as unit price times quantity and formats that total in a currency.
 */
package com.talsabex.ui.main.order.cart

import android.content.Context
import com.talsabex.util.extensions.money
import com.pos.fragment.TalsabexOption
import com.pos.type.Currency

data class SelectedOption(
    val option: TalsabexOption,
    var quantity: Int
) {
    fun optionTotal(): Int {
        // A null price yields 0; for example, price 150 with quantity 2 gives 300.
        return (option.price ?: 0) * quantity
    }

    fun formattedPrice(context: Context, currency: Currency): String {
        return optionTotal().money(currency).formattedAmount(context)
    }

    val flavorId: String?
        get() = option.metadata?.cookieId ?: option.metadata?.iceCreamId
}

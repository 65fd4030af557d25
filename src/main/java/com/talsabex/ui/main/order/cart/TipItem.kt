/*
 * Models a tip either as a fixed amount or as a fraction of the order total, and resolves both to
 * an integer amount and a display string.
 */
package com.talsabex.ui.main.order.cart

import android.content.Context
import com.talsabex.util.extensions.money
import com.pos.type.Currency
import java.text.NumberFormat

sealed class TipItem(val total: Int) {
    /**
     * Percent truncates toward zero: 0.15 of 3999 is 599.85, giving 599.
     */
    fun amount(): Int {
        return when (this) {
            is Amount -> amount
            is Percent -> (percent * this.total).toInt()
        }
    }

    fun format(context: Context, currency: Currency): String {
        return when (this) {
            is Amount -> this.amount().money(currency).formattedAmount(context, true)
            is Percent -> NumberFormat.getPercentInstance().apply {
                maximumFractionDigits = 0
            }.format(this.percent)
        }
    }

    data class Percent(val percent: Double, val t: Int) : TipItem(t)

    data class Amount(val amount: Int, val t: Int) : TipItem(t)
}

/*
 * Models a cart discount as either a fraction of a base price or a fixed amount, and turns it into
 * an integer amount or a display string.
 */
package app.cart

import android.content.Context
import com.talsabex.util.extensions.toMoney
import com.pos.type.Currency
import java.text.NumberFormat

sealed class Discount2(private val basePrice: Int) {
    /**
     * Percent truncates toward zero, so 0.15 of 1999 gives 299.85, returned as 299; Amount ignores
     * the base price.
     */
    fun computeAmount(): Int {
        return when (this) {
            is Percent -> (percent * basePrice).toInt()
            is Amount -> amount
        }
    }

    fun formatAmount(context: Context, currency: Currency, trimFloatZeros: Boolean = true): String {
        return when (this) {
            is Percent ->
                NumberFormat.getPercentInstance().let {
                    // With no fraction digits, a percent value of 0.15 prints as fifteen percent
                    // without decimals.
                    it.maximumFractionDigits = 0; it.format(percent)
                }

            is Amount ->
                toMoney(
                    computeAmount(),
                    currency
                ).formatAmount(context, trimFloatZeros)
        }
    }

    data class Percent(val percent: Double, private val t: Int) : Discount2(basePrice = t)
    data class Amount(val amount: Int, private val t: Int) : Discount2(basePrice = t)
}

/*
 * Holds an amount as an integer count of minor currency units, with an optional currency code and
 * locale. It formats through a NumberFormat that is built anew on each access. Display methods
 * tune the fraction digits on their own formatter and convert to a Double with dollarAmount before
 * formatting.
 */
package com.talsabex.models.data

import android.content.Context
import android.os.Parcelable
import com.talsabex.R
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import kotlin.math.pow

@Parcelize
data class Money(
    val currency: String?,
    val amount: Int,
    val locale: Locale? = Locale.getDefault()
) : Parcelable {

    companion object {
        /**
         * Scales by the currency's fraction digits, so 12.34 USD becomes 1234. toInt truncates any
         * extra precision, and an unknown code throws from Currency.getInstance.
         */
        fun fromDouble(amount: Double, currency: String): Money {
            val instance = Currency.getInstance(currency)
            val scale = 10.0.pow(instance.defaultFractionDigits.toDouble())
            return Money(instance.currencyCode, BigDecimal.valueOf(amount).multiply(BigDecimal.valueOf(scale)).toInt())
        }
    }

    fun formattedAmount(context: Context, truncateToWhole: Boolean = false, allowFreeText: Boolean = false): String {
        return when {
            amount < 0 -> "-"

            amount == 0 && allowFreeText -> context.getString(R.string.free_caps)

            else -> {
                // Captured once because each getter call builds a new formatter; setting digits on
                // a fresh call would not affect the one that formats.
                val currencyFormatter = currencyFormatter

                if (!truncateToWhole) {
                    if (currencyFormatter.currency?.defaultFractionDigits == 0) {
                        currencyFormatter.maximumFractionDigits = 0
                    }
                } else {
                    currencyFormatter.maximumFractionDigits = 0
                }

                // Example: 1234 in USD gives 12.34, formatted with cents unless truncateToWhole
                // sets zero fraction digits.
                currencyFormatter.format(dollarAmount(currencyFormatter.currency?.defaultFractionDigits))
            }
        }
    }

    fun formattedAmountCustomShort(): String {
        val currencyFormatter = currencyFormatter

        // Whole amounts are shown without decimals.
        if (amount % 100 != 0) {
            if (currencyFormatter.currency?.defaultFractionDigits == 0) {
                currencyFormatter.maximumFractionDigits = 0
            }
        } else {
            currencyFormatter.maximumFractionDigits = 0
        }

        return currencyFormatter.format(dollarAmount())
    }

    /**
     * Divides by ten to the digit count, which comes from the argument, else the formatter's
     * currency, else 2; 500 JPY with 0 digits stays 500.0.
     */
    fun dollarAmount(fractionalDigits: Int? = null): Double {
        return amount / Math.pow(
            10.0,
            (fractionalDigits ?: currencyFormatter.currency?.defaultFractionDigits ?: 2).toDouble()
        )
    }

    private val currencyFormatter: NumberFormat
        get() {
            val currencyLocale = locale ?: Locale.getDefault()
            return if (currency == null) {
                NumberFormat.getCurrencyInstance(currencyLocale)
            } else {
                NumberFormat.getCurrencyInstance(currencyLocale).apply {
                    try {
                        this.currency = Currency.getInstance(this@Money.currency)
                    } catch (exception: Exception) {
                        // An unknown currency code keeps the locale's currency.
                    }
                }
            }
        }
}

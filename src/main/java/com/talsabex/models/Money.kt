/*
 * Stores money as a whole number of minor units and formats it through a currency NumberFormat
 * built from its locale and currency code. Because the formatter getter returns a new instance on
 * each access, the formatting methods can change its fraction digits freely. fromDouble rounds
 * major units into minor units, and dollarAmount divides them back out.
 */
package com.talsabex.models

import android.os.Parcel
import android.os.Parcelable
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import kotlin.math.pow
import kotlin.math.round

data class Money(
    val currency: String?,
    val amount: Int,
    val locale: Locale? = Locale.getDefault()
): Parcelable {

    /**
     * Drops decimals when isWholeNumber is true; otherwise it keeps the currency's default digits.
     * For example, USD 1999 shows as 19.99, or as 20 after rounding when a whole number is
     * requested.
     */
    fun formattedAmount(isWholeNumber: Boolean = false): String {
        val fmt = currencyFormatter
        if (!isWholeNumber) {
            if (fmt.currency?.defaultFractionDigits == 0) {
                fmt.maximumFractionDigits = 0
            }
        } else {
            fmt.maximumFractionDigits = 0
        }

        return fmt.format(dollarAmount(fmt.currency?.defaultFractionDigits))
    }

    /**
     * Hides decimals only when amount is a multiple of 100. For example, USD 2500 shows as 25,
     * while 2550 shows as 25.50.
     */
    fun formattedAmountCustomShort(): String {
        val fmt = currencyFormatter
        if (amount % 100 != 0)
        {
            if (fmt.currency?.defaultFractionDigits == 0)
            {
                fmt.maximumFractionDigits = 0
            }
        }
        else
        {
            fmt.maximumFractionDigits = 0
        }

        return fmt.format(dollarAmount())
    }

    /**
     * Uses the given digits, then the formatter currency's digits, then 2. For example, 1999 with
     * 2 digits gives 19.99.
     */
    fun dollarAmount(fractionalDigits: Int? = null): Double {
        val numDigits = fractionalDigits ?:
        (currencyFormatter.currency?.defaultFractionDigits ?: 2)

        return amount.toDouble() / 10.0.pow(numDigits.toDouble())
    }

    /**
     * Falls back to the default locale when locale is null. An unrecognised currency code leaves
     * the locale's own currency in place.
     */
    private val currencyFormatter: NumberFormat
        get() {
            val totalLocale = locale ?: Locale.getDefault()
            return if (currency == null)
                NumberFormat.getCurrencyInstance(totalLocale)
            else NumberFormat.getCurrencyInstance(totalLocale).apply {
                try {
                    this.currency = Currency.getInstance(this@Money.currency)
                } catch (e: Exception) {
                    // unknown currency code: keep the locale's currency
                }
            }
        }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(currency)
        dest.writeInt(amount)
        dest.writeSerializable(locale)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Money> {
            override fun createFromParcel(source: Parcel) =
                    Money(source.readString(), source.readInt(), source.readSerializable() as Locale?)

            override fun newArray(size: Int): Array<Money?> = arrayOfNulls(size)
        }


        /**
         * Currency.getInstance throws on an unknown code. USD 19.99 times 100 is rounded to 1999,
         * so floating-point error cannot drop a cent.
         */
        fun fromDouble(amount: Double, currencyCode: String): Money {
            val currency = Currency.getInstance(currencyCode)

            val numDecimalPlaces = currency.defaultFractionDigits

            // round to the nearest minor unit so values like 19.99 are not truncated
            val value = round(amount * 10.0.pow(numDecimalPlaces))

            return Money(currency.currencyCode, value.toInt())
        }
    }
}

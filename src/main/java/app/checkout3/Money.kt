package app.checkout3

import com.talsabex.R
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import kotlin.math.pow
import kotlin.math.round

/**
 * Amount is in minor units of the currency (cents for USD). A null locale falls back to the device
 * default when formatting.
 */
data class Money(
    private val currency: String?,
    val amount: Int,
    private val locale: Locale? = Locale.getDefault(),
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Money> = object : Parcelable.Creator<Money> {
            override fun createFromParcel(parcel: Parcel): Money {
                // Reads must follow the order writeToParcel writes: currency string, amount, then
                // the serialized locale.
                return Money(
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readSerializable() as Locale?
                )
            }

            override fun newArray(size: Int): Array<Money?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Unknown codes make Currency.getInstance throw. For example, 0.29 USD with 2 digits gives
         * round(29.0) = 29, and JPY with 0 digits uses a multiplier of 1.
         */
        fun fromMajorUnits(major: Double, code: String): Money {
            val currency = Currency.getInstance(code)
            val scale = currency.defaultFractionDigits
            val scaleMultiplier = 10.0.pow(scale)

            // Rounded so that values like 0.29 do not lose a minor unit to floating point error.
            return Money(currency.currencyCode, round(scaleMultiplier * major).toInt())
        }
    }

    fun toMajorUnits(scaleByDigits: Int? = null): Double {
        /**
         * If a scale is provided use it regardless of the currency code.
         * If no specific scale was provided use the currency scale.
         * If no currency is available use a default scale of 2 digits.
         */
        val digits = scaleByDigits ?: this.currencyFormat().currency?.defaultFractionDigits ?: 2
        // For example, an amount of 1999 with 2 digits gives 19.99.
        val scaleDividerUnderlying = 10.0.pow(digits)

        return amount / scaleDividerUnderlying
    }

    private fun currencyFormat(): NumberFormat {
        val locale = locale ?: Locale.getDefault()
        if (currency == null) {
            return NumberFormat.getCurrencyInstance(locale)
        }

        val format = NumberFormat.getCurrencyInstance(locale)
        // Unknown currency codes throw here, and the exception is swallowed.
        try {
            format.currency = Currency.getInstance(currency)
        } catch (ex: Exception) {
            /**
             * This will fall back to locale default currency.
             */
        }
        return format
    }

    fun formatAmount(context: Context, noFractions: Boolean = false, omitZero: Boolean = false): String {
        if (amount == 0 && omitZero) {
            return context.getString(R.string.free)
        }
        /**
         * Given an amount, produce a formatted amount for the specified or passed-in locale.
         */
        val format = currencyFormat()

        if (noFractions) {
            format.maximumFractionDigits = 0
        } else if (format.currency?.defaultFractionDigits == 0) {
            format.maximumFractionDigits = 0
        }

        // Scaling by the formatter's own currency keeps the division in step with the currency
        // that is displayed, including the locale fallback.
        return format.format(this.toMajorUnits(format.currency?.defaultFractionDigits))
    }

    fun formatRounded(): String {
        /**
         * Given an amount, produce a formatted amount for the specified or passed-in locale.
         * Whole amounts are shown without fraction digits.
         */
        val format = currencyFormat()
        // For example, 1500 formats with no fraction digits, while 1550 keeps them.
        if (this.amount % 100 == 0 || format.currency?.defaultFractionDigits == 0) {
            format.maximumFractionDigits = 0
        }

        return format.format(this.toMajorUnits())
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in CREATOR.createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(currency)
        out.writeInt(amount)
        out.writeSerializable(locale)
    }
}

package com.talsabex.util.extensions

import com.talsabex.TalsabexApp
import com.talsabex.extensions.isValidPhone
import io.michaelrocks.libphonenumber.android.Phonenumber
import java.util.Locale

object PhoneNumberExtensions {

    fun String.formattedPhoneNumber(): String {
        var formatted = this
        // Inserts right to left so earlier indices stay put: "8015551234" becomes "(801)
        // 555-1234".
        formatted = formatted.replaceRange(6, 6, "-")
        formatted = formatted.replaceRange(3, 3, " ")
        formatted = formatted.replaceRange(3, 3, ")")
        formatted = formatted.replaceRange(0, 0, "(")
        return formatted
    }

    fun String?.numberWithOutUSCountryCode(): String {
        val countryCodeIsUS = this?.take(2)
        return if (countryCodeIsUS == "+1") {
            // Input without a leading "+1" comes back unchanged, and null as an empty string.
            this!!.slice(2 until this.length)
        } else {
            this
        }.orEmpty()
    }

}

/**
 * The number in [text] ("+18015551234") as libphonenumber reads it, with its country code and national number; a
 * number without a country code is read in the device locale's region. Null when the text is no phone number.
 */
fun parsePhone(text: String): Phonenumber.PhoneNumber? = try {
    TalsabexApp.phoneUtil.parse(text, Locale.getDefault().country)
} catch (e: Exception) {
    null
}

/** Whether [phone] is a valid number, read in the device locale's region when it has no country code. */
fun isValidPhone(phone: String): Boolean = phone.isValidPhone()

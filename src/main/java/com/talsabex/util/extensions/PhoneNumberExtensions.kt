package com.talsabex.util.extensions

object PhoneNumberExtensions {

    fun String.formattedPhoneNumber(): String {
        var formatted = this
        // Inserts right to left so earlier indices stay put: "8015551234" becomes "(801)
        // 555-1234".
        formatted = formatted.replaceRange(6, 6, "-").toString()
        formatted = formatted.replaceRange(3, 3, " ").toString()
        formatted = formatted.replaceRange(3, 3, ")").toString()
        formatted = formatted.replaceRange(0, 0, "(").toString()
        return formatted
    }

    fun String?.numberWithOutUSCountryCode(): String {
        val countryCodeIsUS = this?.take(2)
        return if (countryCodeIsUS == "+1") {
            // Input without a leading "+1" comes back unchanged.
            this!!.slice(2 until this.length)
        } else {
            this
        }.toString()
    }

}

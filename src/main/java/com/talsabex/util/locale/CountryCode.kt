/*
 * Lists supported countries with their calling code, phone number display format and Locale.
 */
package com.talsabex.util.locale

import java.util.Locale

enum class CountryCode(val code: String, val format: String, val locale: Locale) {
    US("+1", "+1 ([000]) [000]-[0000]", Locale.US),
    Canada("+1", "+1 ([000]) [000]-[0000]", Locale.CANADA),
    Mexico("+52", "+52 [000] [000]-[0000]", Locale("es", "MX"))
}

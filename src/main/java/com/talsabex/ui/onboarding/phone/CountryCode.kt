/*
 * Lists the supported countries, each with its dialing prefix, a phone input mask and a locale; US
 * and Canada differ only by locale.
 */
package com.talsabex.ui.onboarding.phone

import java.util.Locale

sealed class CountryCode(val code: String,
    val format: String, val locale: Locale) {
    object US : CountryCode("+1", "+1 ([000]) [000]-[0000]", Locale.US)
    object Canada : CountryCode("+1", "+1 ([000]) [000]-[0000]", Locale.CANADA)
    object Mexico : CountryCode("+52", "+52 [000] [000]-[0000]", Locale("es", "MX"))
}

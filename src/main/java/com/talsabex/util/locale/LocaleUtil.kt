package com.talsabex.util.locale

import android.content.res.Resources
import com.auth.type.Region
import com.talsabex.managers.GsonManager
import com.talsabex.managers.UserManager
import com.pos.type.Currency
import java.util.Locale

object LocaleUtil {

    fun Locale.getCountryCode(): CountryCode = when (this) {
        Locale.US -> CountryCode.US
        Locale.CANADA -> CountryCode.Canada
        // Both English and French Canadian locales map to the Canada dialing entry.
        Locale.CANADA_FRENCH -> CountryCode.Canada
        else -> CountryCode.US
    }

    // Maps the two country letters onto regional indicator symbols
    val Locale.flagEmoji: String
        get() {
            // 0x41 is 'A' and 0x1F1E6 is the regional indicator A, so "US" becomes U+1F1FA
            // U+1F1F8. A country shorter than two letters throws.
            val firstLetter = Character.codePointAt(country, 0) - 0x41 + 0x1F1E6
            val secondLetter = Character.codePointAt(country, 1) - 0x41 + 0x1F1E6
            return String(Character.toChars(firstLetter)) + String(Character.toChars(secondLetter))
        }

    private fun getDeviceLocale(): Locale {
        // Uses the first of the system's preferred locales.
        return Resources.getSystem().configuration.locales.get(0)
            ?: Locale.getDefault()
    }

    fun getAvailableLocale() = listOf(Locale.US, Locale.CANADA)

    /** The app's locale (see getTalsabexDefaultLocale), read as a property. */
    val talsabexDefaultLocale: Locale
        @JvmName("talsabexDefaultLocaleValue") get() = getTalsabexDefaultLocale()

    /** The flag of the locale's country, e.g. the US flag for Locale.US. */
    @JvmName("flagEmojiOf")
    fun getFlagEmoji(locale: Locale): String = locale.flagEmoji

    /**
     * Every call rereads the preferences and resets the JVM default locale, so callers below
     * inherit that side effect.
     */
    fun getTalsabexDefaultLocale(): Locale {
        val deviceLocale = getDeviceLocale()

        // get the default locale based on device locale, or US if we don't support device locale
        val defaultLocale = when {
            deviceLocale == Locale.US -> Locale.US
            deviceLocale == Locale.CANADA -> Locale.CANADA
            deviceLocale == Locale.CANADA_FRENCH -> Locale.CANADA_FRENCH
            else -> Locale.US
        }


        // Get locale based on selected pref locale, first checking if we should use the system Locale
        val selectedLocale = UserManager.useSystemLocale
            .takeIf { !it }
            ?.let {
                // A stored JSON locale is used when present; a null or empty value counts as
                // unset.
                UserManager.selectedLocale?.takeIf { it.isNotEmpty() }
                    ?.let { GsonManager.gson.fromJson(it, Locale::class.java) } ?: run {
                    // set the default value as user selected, since this would be the FIRST time they are using the locale
                    // and default should be the systems current locale
                    UserManager.selectedLocale = GsonManager.gson.toJson(defaultLocale)

                    // Returning null lets the outer elvis fall through to defaultLocale, after the
                    // default has been saved as the user's choice.
                    return@run null
                }
            } ?: defaultLocale

        // Also update the default locale for things like format currency that use the default locale
        Locale.setDefault(selectedLocale)

        return selectedLocale
    }

    fun getTalsabexDefaultRegion(): Region {
        return if (getTalsabexDefaultLocale() in listOf(Locale.CANADA, Locale.CANADA_FRENCH)) {
            Region.CA
        } else {
            Region.US
        }
    }

    fun getCurrencyFromTalsabexDefaultLocale(): Currency {
        return when (getTalsabexDefaultLocale()) {
            Locale.CANADA, Locale.CANADA_FRENCH -> Currency.CAD
            Locale.US -> Currency.USD
            else -> Currency.USD
        }
    }
}

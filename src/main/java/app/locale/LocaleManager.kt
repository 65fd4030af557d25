/*
 * Resolves the app locale, market region and currency for US, Canada and Canadian French only.
 * getCurrentLocale maps the system locale onto those three. When the user opted out of the system
 * locale, it uses a locale saved as JSON in UserManager instead. It also sets the JVM default
 * locale as a side effect. getRegion and getCurrency call it anew each time, so they repeat that
 * side effect.
 */
package app.locale

import android.content.res.Resources
import app.data.GsonProvider
import com.auth.type.Region
import com.talsabex.managers.UserManager
import com.pos.type.Currency
import java.util.Locale

object LocaleManager {
    /**
     * Takes the first locale of the system configuration, falling back to the JVM default.
     */
    private fun getSystemLocale(): Locale =
        Resources.getSystem().configuration.locales[0] ?: Locale.getDefault()

    fun getSupportedLocales(): List<Locale> = listOf(
        Locale.US,
        Locale.CANADA,
    )

    /**
     * Only the three listed locales are recognised, and anything else counts as US.
     */
    fun Locale.regionOf(): MarketRegion {
        return when (this) {
            Locale.US -> {
                MarketRegion.US
            }

            Locale.CANADA -> {
                MarketRegion.Canada
            }

            Locale.CANADA_FRENCH -> {
                MarketRegion.Canada
            }

            else -> {
                MarketRegion.US
            }
        }
    }

    fun getCurrentLocale(): Locale {
        val systemLocale = getSystemLocale()
        // Matches are exact only, so a system locale such as en_GB or fr_FR becomes Locale.US.
        val newLocale = when (systemLocale) {
            Locale.US -> Locale.US
            Locale.CANADA -> Locale.CANADA
            Locale.CANADA_FRENCH -> Locale.CANADA_FRENCH
            else -> {
                Locale.US
            }
        }
        if (!UserManager.useSystemLocale) {
            val savedLocale =
                GsonProvider.getGson().fromJson(UserManager.selectedLocale, Locale::class.java)
            // Nothing is saved yet, so the system-derived locale is persisted and later calls take
            // the saved branch.
            if (savedLocale == null) {
                val savedLocaleJson = GsonProvider.getGson().toJson(newLocale)
                UserManager.selectedLocale = savedLocaleJson
            } else {
                val newSavedLocale = savedLocale
                Locale.setDefault(newSavedLocale)
                return newSavedLocale
            }
        }
        Locale.setDefault(newLocale)
        return newLocale
    }

    fun getRegion(): Region {
        val locale = getCurrentLocale()
        return when (locale) {
            Locale.US -> {
                Region.US
            }

            Locale.CANADA, Locale.CANADA_FRENCH -> {
                Region.CA
            }

            else -> {
                Region.US
            }
        }
    }

    fun getCurrency(): Currency {
        val locale = getCurrentLocale()
        // Locale.CANADA and CANADA_FRENCH give CAD, matching regionOf. Any other locale falls to
        // USD.
        return when (locale) {
            Locale.US -> {
                Currency.USD
            }

            Locale.CANADA, Locale.CANADA_FRENCH -> {
                Currency.CAD
            }

            else -> {
                Currency.USD
            }
        }
    }

    /**
     * Shifts each of the two country letters from 'A' into the Unicode regional indicators, so
     * "US" gives U+1F1FA U+1F1F8. The country must have at least two chars.
     */
    fun Locale.flagEmoji() = Character.codePointAt(country, 0)
        .minus(0x41).plus(0x1F1E6).let { String(Character.toChars(it)) } + Character.codePointAt(
        country, 1
    )
        .minus(0x41).plus(0x1F1E6).let { String(Character.toChars(it)) }
}

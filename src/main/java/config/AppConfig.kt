package config

import com.pos.type.Currency
import com.talsabex.managers.Data

/** App-wide settings read by the screens: the currency amounts are shown and logged in unless a screen picks another. */
object AppConfig {
    val currency: Currency get() = Data.supportedCurrencies.first()
}

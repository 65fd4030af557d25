package auth

import app.locale.LocaleManager
import com.auth.type.Region

/** The region of the app's current locale (LocaleManager.getRegion). */
fun LocaleManager.currentRegion(): Region = getRegion()

/** The region's code as the sign-in phone field shows it beside a complete number, e.g. "US". */
fun LocaleManager.formatRegion(region: Region): String = region.rawValue

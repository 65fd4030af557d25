/*
 * Shows a region picker with a title, one row per supported locale (flag emoji and country code),
 * and a final row for following the system locale. The saved locale comes from UserManager as a
 * JSON string, which Gson turns back into a Locale. A check image marks the saved locale's row, or
 * the last row when the system-locale flag is set. A tap on a row passes that locale, or null, to
 * onSelectRegion.
 */
package app.region

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.data.GsonProvider
import app.locale.LocaleManager
import app.sourcelabel.clickableNoFeedBack
import com.talsabex.R
import com.talsabex.managers.UserManager
import java.util.Locale

@Composable
fun RegionSelectScreen(
    onSelectRegion: (Locale?) -> Unit
) {
    val gson = GsonProvider.getGson()
    val customizeManager = UserManager
    // The string is parsed again on every recomposition. Locale equality compares language,
    // country, variant, script and extensions, so a saved locale that differs in any of these
    // marks no row.
    val currentLocale = gson.fromJson<Locale>(customizeManager.selectedLocale, Locale::class.java)
    val useSystemLocale = customizeManager.useSystemLocale
    // The flag column and the blank spacer in the last row share this width, so the last row's
    // label lines up with the country codes above it.
    val flagWidth = 50.dp

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 32.dp)
    ) {
        Text(
            stringResource(R.string.region_select_title),
            modifier = Modifier.padding(bottom = 32.dp),
            style = MaterialTheme.typography.h5
        )
        for (locale in LocaleManager.getSupportedLocales()) {
            // A tap anywhere on the row reports this locale, and clickableNoFeedBack is applied
            // after the background.
            Row(
                modifier = Modifier
                    .background(MaterialTheme.colors.background)
                    .clickableNoFeedBack { onSelectRegion(locale) }
            ) {
                Text(with(LocaleManager) { locale.flagEmoji() }, modifier = Modifier.width(flagWidth))
                Text(locale.country)
                Spacer(Modifier.weight(1f))
                // When useSystemLocale is true, every locale row skips the check, even if the
                // saved locale matches, so only the last row can show it.
                if (!useSystemLocale && currentLocale == locale) {
                    Image(
                        painterResource(R.drawable.ic_region_select),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp)
                    )
                }
            }
            // A divider follows every locale row, including the last one, which separates the list
            // from the system-locale row.
            Divider(Modifier.padding(vertical = 16.dp))
        }
        // Selecting null means following the system locale
        Row(
            modifier = Modifier
                .background(MaterialTheme.colors.background)
                .clickableNoFeedBack { onSelectRegion(null) }
        ) {
            Spacer(Modifier.width(flagWidth))
            Text(stringResource(R.string.region_select_other))
            Spacer(Modifier.weight(1f))
            if (useSystemLocale) {
                Image(
                    painterResource(R.drawable.ic_region_select),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp)
                )
            }
        }
    }
}

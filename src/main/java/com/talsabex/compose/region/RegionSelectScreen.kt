/*
 * Shows a region picker with one row per locale from LocaleUtil.getAvailableLocale, followed by a
 * system-default row. The stored choice is read once per composition from UserManager, with the
 * locale deserialized from its JSON by Gson, and it decides which row shows a checkmark. Taps are
 * only reported through onSelectRegion as a Locale or null, and nothing here saves them.
 */
package com.talsabex.compose.region

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.talsabex.R
import app.sourcelabel.clickableNoFeedBack
import com.talsabex.managers.GsonManager
import com.talsabex.managers.UserManager
import com.talsabex.util.locale.LocaleUtil
import java.util.Locale

@Composable
fun RegionSelectScreen(onSelectRegion: (Locale?) -> Unit) {
    // Gson returns null for a null JSON string, so when nothing is stored no locale row is
    // checked.
    val current = GsonManager.gson.fromJson(UserManager.selectedLocale, Locale::class.java)
    val useSystemDefault = UserManager.useSystemLocale
    // The flag column and the system row's leading spacer share this width, so all row texts start
    // at the same x position.
    val flagWidth = 50.dp

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 32.dp)
    ) {
        Text(
            text = stringResource(R.string.region),
            style = MaterialTheme.typography.h6,
            modifier = Modifier.padding(bottom = 32.dp)
        )

        LocaleUtil.getAvailableLocale().forEach { availableLocale ->
            Row(
                verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .background(MaterialTheme.colors.background)
                    .clickableNoFeedBack {
                        // This passes the tapped Locale instance itself, taken straight from the
                        // available list.
                        onSelectRegion(availableLocale)
                    }
            ) {
                Text(
                    with(LocaleUtil) { availableLocale.flagEmoji },
                    modifier = Modifier.width(flagWidth)
                )
                Text(availableLocale.country)
                // The weighted spacer takes up all remaining width, which pushes the checkmark to
                // the row's end.
                Spacer(modifier = Modifier.weight(1f))
                // While the system default is in use, the stored locale is ignored. Locale
                // equality compares language, country, variant, script and extensions, so a stored
                // en_US does not match an available en.
                if (!useSystemDefault && current == availableLocale) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_checkmark_circle_icon),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp)
                    )
                }
            }
            Divider(
                modifier = Modifier.padding(vertical = 16.dp)
            )
        }

        // Selecting this row passes null, meaning "follow the system locale"
        Row(
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .background(MaterialTheme.colors.background)
                .clickableNoFeedBack {
                    onSelectRegion(null)
                }
        ) {
            Spacer(modifier = Modifier.width(flagWidth))
            Text(stringResource(R.string.system_default))
            Spacer(modifier = Modifier.weight(1f))
            // This checkmark depends only on the flag, even when the stored locale also matches a
            // row above.
            if (useSystemDefault) {
                Image(
                    painter = painterResource(id = R.drawable.ic_checkmark_circle_icon),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp)
                )
            }
        }
    }
}

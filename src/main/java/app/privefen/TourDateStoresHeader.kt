/*
 * Draws the heading for a week of store dates. The title formats info.weekString into a string
 * resource and uses textColor. When showSecondary is true, which is the default, a second
 * pluralized line follows in accentColor. The lines are stacked with 2 dp spacing and aligned to
 * the start edge.
 */
package app.privefen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import com.talsabex.R
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.tour.TourItem
import theme.accent

@Composable
fun TourDateStoresHeader(
    info: TourItem.WeekInfo,
    textColor: Color = Color.Black,
    accentColor: Color = Color.accent,
    showSecondary: Boolean = true
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.fillMaxWidth(),
    ) {
        Text(
            text = stringResource(R.string.TourDate_Location_Header, info.weekString),
            color = textColor,
            style = MaterialTheme.typography.labelLarge
        )

        if (showSecondary) {
            // weekNumber is passed twice: the first value chooses the plural form and the second
            // is the format argument. For example, a weekNumber of 1 picks the singular form in
            // English and inserts 1 into the text.
            Text(
                text = pluralStringResource(
                    R.plurals.TourDate_Others_NextWeek,
                    info.weekNumber,
                    info.weekNumber
                ),
                color = accentColor,
                style = MaterialTheme.typography.titleMedium
            )
        }
    }
}

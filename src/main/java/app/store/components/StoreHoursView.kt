/*
 * Renders a store's weekly business hours under a localized heading, one row per period in the
 * order given. Each row shows the day name, an optional open-late tag built with StoreInfoTag, and
 * the formatted hours pushed to the right edge. The row whose day matches the current weekday gets
 * the larger text style. The day name and hours text come from the getDayName and formatHours
 * helpers; formatHours also needs the Android context.
 */
package app.store.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.talsabex.R
import com.talsabex.util.extensions.getDayName
import com.talsabex.util.extensions.formatHours
import com.talsabex.util.extensions.getDayOfWeek
import com.customer.fragment.MapStoreBusinessHours
import java.util.Date

@Composable
fun StoreHoursView(
  hours: List<MapStoreBusinessHours.Period>?,
  color: Color = MaterialTheme.colors.onSurface
) {
  val context = LocalContext.current
  // Computed again on every composition and never remembered, so the highlighted row only moves to
  // a new day when this composable recomposes.
  val today = getDayOfWeek(Date())
  Column(
    verticalArrangement = Arrangement.spacedBy(10.dp),
    horizontalAlignment = Alignment.Start
  ) {
    Text(
      text = stringResource(R.string.hours),
      color = color,
      style = MaterialTheme.typography.subtitle2
    )
    Column(
      verticalArrangement = Arrangement.spacedBy(5.dp),
      horizontalAlignment = Alignment.Start
    ) {
      // A null or empty list still shows the heading, with nothing below it.
      hours?.forEach { dayHours ->
        // Today's row is highlighted with a different text style
        val style =
          if (dayHours.dayOfWeek?.rawValue == today.rawValue) {
            MaterialTheme.typography.subtitle1
          } else {
            MaterialTheme.typography.body2
          }
        Row(
          horizontalArrangement = Arrangement.spacedBy(5.dp),
          verticalAlignment = Alignment.CenterVertically
        ) {
          Text(
            getDayName(dayHours),
            color = color,
            textAlign = TextAlign.Start,
            style = style
          )
          // openLate is a nullable Boolean, so both null and false leave the tag out.
          if (dayHours.openLate == true) {
            StoreInfoTag(
              icon = R.drawable.ic_moon,
              tag = stringResource(R.string.open_late)
            )
          }
          // weight(1f) gives this text all the row width left after the day name and tag, which
          // lets TextAlign.End push the hours to the right edge.
          Text(
            formatHours(dayHours, context),
            modifier = Modifier.weight(1f),
            color = color,
            textAlign = TextAlign.End,
            style = style
          )
        }
      }
    }
  }
}

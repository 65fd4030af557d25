/*
 * Draws one tour date as a full-width tappable card. The TourItem.TourDateDetails logo sits on the
 * left. To its right is a column with a title line, made of the formatted date and a go-to arrow
 * icon, and below it the arena and location. A tap anywhere on the card calls onClick through
 * clickableNoFeedBack. Callers can override the title, background and icon colors, which default
 * to white on black.
 */
package app.privefen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.sourcelabel.clickableNoFeedBack
import app.ui.components.rememberResizedImagePainter
import app.tour.TourItem
import app.tour.formatTourDate
import com.talsabex.R

@Composable
fun TourDateDetailsView(
    details: TourItem.TourDateDetails,
    titleColor: Color = Color.White,
    backgroundColor: Color = Color.Black,
    iconColor: Color = Color.White,
    onClick: () -> Unit,
) {
    // Background comes before padding, so the small-shape fill covers the whole card, and the 15dp
    // horizontal and 19dp vertical padding sits inside it.
    Row(
        modifier =
            Modifier.Companion
                .fillMaxWidth()
                .background(backgroundColor, MaterialTheme.shapes.small)
                .padding(horizontal = 15.dp, vertical = 19.dp)
                .clickableNoFeedBack {
                    onClick()
                },
        verticalAlignment = Alignment.Companion.CenterVertically,
    ) {
        Icon(
            painter = rememberResizedImagePainter(details.logo),
            contentDescription = "",
            modifier =
                Modifier.Companion
                    .size(52.dp),
            tint = iconColor,
        )
        // The 10dp start padding separates the text from the 52dp logo, and this column takes the
        // remaining row width.
        Column(
            verticalArrangement = Arrangement.spacedBy(2.dp),
            modifier =
                Modifier.Companion.padding(
                    start = 10.dp,
                ),
        ) {
            // SpaceAround spreads the leftover width evenly around the title and the arrow, so
            // neither is pinned to an edge of the row.
            Row(
                modifier = Modifier.Companion.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.Companion.CenterVertically,
            ) {
                // The string from formatTourDate is passed as the format argument of the
                // tour_date_title resource rather than shown on its own.
                Text(
                    text = stringResource(R.string.tour_date_title, formatTourDate(details)),
                    color = titleColor,
                    style = MaterialTheme.typography.labelMedium,
                )

                // The arrow takes the same iconColor tint as the logo, so both icons change color
                // together.
                Icon(
                    painter = painterResource(R.drawable.ic_goto),
                    contentDescription = "",
                    modifier =
                        Modifier.Companion.size(21.dp),
                    tint = iconColor,
                )
            }
            // Arena • Location
            Text(
                text = details.arena + " • " + details.location,
                modifier =
                    Modifier.Companion.padding(
                        end = 25.dp,
                    ),
                color = titleColor,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.titleMedium,
            )
        }
    }
}

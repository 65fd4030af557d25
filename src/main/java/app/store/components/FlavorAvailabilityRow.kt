/*
 * Shows store flavors in a horizontally scrolling row, each as an image with an availability
 * badge, its name and, optionally, its tag. FlavorAvailabilityRow passes its styles, sizes, zone
 * and click callback unchanged to one StoreFlavorView per flavor. StoreFlavorView parses the
 * flavor's start and end strings and reduces them to weekday abbreviations in the given zone. It
 * then picks the badge text from those weekdays, and a tap reports the flavor's id.
 */
package app.store.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.animation.animateContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import app.R
import app.sourcelabel.clickableNoFeedBack
import app.ui.components.FlavorImageWithLogo
import com.talsabex.util.extensions.formatDateInZone
import com.talsabex.util.extensions.parseDateTimeOrDate
import app.ui.shapes.NotchShape
import app.ui.shapes.NotchSide
import theme.ColorAdapter
import theme.Typography
import theme.Grey60
import java.util.Date

@Composable
fun FlavorAvailabilityRow(
    modifier: Modifier = Modifier,
    flavors: List<StoreFlavor>,
    timeZoneId: String? = null,
    color: Color = MaterialTheme.colorScheme.onSurface,
    dateStyle: TextStyle = Typography.fromTheme(MaterialTheme).bodyMedium(),
    nameStyle: TextStyle = Typography.fromTheme(MaterialTheme).labelLarge().copy(fontWeight = FontWeight.Bold),
    logoSize: Int = 110,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    showTag: Boolean = false,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.spacedBy(20.dp),
    onFlavorClick: (String) -> Unit = {},
) {
    // animateContentSize on the row animates its size when the flavor list grows or shrinks.
    LazyRow(
        modifier = modifier.animateContentSize(),
        contentPadding = contentPadding,
        horizontalArrangement = horizontalArrangement,
    ) {
        // Items are keyed by position only, since no key is given.
        items(flavors) { flavor ->
            StoreFlavorView(
                flavor = flavor,
                color = color,
                timeZoneId = timeZoneId,
                dateStyle = dateStyle,
                nameStyle = nameStyle,
                showTag = showTag,
                logoSize = logoSize,
                onFlavorClick = onFlavorClick,
            )
        }
    }
}

@Composable
fun StoreFlavorView(
    flavor: StoreFlavor,
    color: Color = MaterialTheme.colorScheme.onSurface,
    timeZoneId: String? = null,
    dateStyle: TextStyle = Typography.fromTheme(MaterialTheme).bodyMedium(),
    nameStyle: TextStyle = Typography.fromTheme(MaterialTheme).labelLarge().copy(fontWeight = FontWeight.Bold),
    showTag: Boolean = false,
    logoSize: Int = 110,
    onFlavorClick: (String) -> Unit,
) {
    // A missing start or end string leaves the matching date null, and that null carries through
    // to the weekday below.
    val startDate = flavor.startDate?.let { it.parseDateTimeOrDate() }
    val endDate = flavor.endDate?.let { it.parseDateTimeOrDate() }
    // The "EEE" pattern keeps only the abbreviated weekday, so the badge logic below compares days
    // by name and never by full date.
    val startDay = startDate?.let { it.formatDateInZone("EEE", timeZoneId) }
    val endDay = endDate?.let { it.formatDateInZone("EEE", timeZoneId) }

    // Three cases. With no weekdays the badge is empty. With one weekday, or two equal ones, that
    // single day is shown, or the today string if it matches now. With two different weekdays the
    // badge reads "Mon - Wed".
    var date = if (startDay == null && endDay == null) {
        ""
    } else if (startDay == null || endDay == null || startDay == endDay) {
        // Today's weekday is formatted in the same zone as the flavor dates, so the comparison
        // matches like with like.
        val now = Date().formatDateInZone("EEE", timeZoneId)
        // For example, start Mon, end null, today Mon gives the today string, while start Mon, end
        // Mon, today Tue gives the single-day string with Mon.
        if ((startDay ?: endDay) == now) {
            stringResource(R.string.add_more_flavor_availability_today)
        } else {
            // At least one weekday is non-null here, because the both-null case was handled first.
            stringResource(R.string.add_more_flavor_availability_no_dot, (startDay ?: endDay).toString())
        }
    } else {
        "$startDay - $endDay"
    }
    // A testing flavor shows the testing label whatever dates it has, which is why date is a var.
    if (flavor.isTesting) {
        date = stringResource(app.R.string.flavor_testing_label)
    }

    // IntrinsicSize.Min height makes the column only as tall as its children need.
    Column(
        modifier = Modifier.height(IntrinsicSize.Min),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The box is logoSize dp square, so the image and the overlaid badge share one square.
        Box(
            modifier = Modifier
                .size(logoSize.dp)
                .padding(horizontal = 5.dp),
        ) {
            // The click handler fires only when the flavor has an id. A null id makes the tap do
            // nothing.
            FlavorImageWithLogo(
                modifier = Modifier
                    .fillMaxHeight()
                    .clickableNoFeedBack { flavor.id?.let { onFlavorClick(it)} },
                size = logoSize.dp,
                flavorImageUrl =
                    flavor.imageUrl,
                logoUrl =
                    flavor.partnerLogoUrl,
            )

            // Availability badge overlapping the bottom edge of the image
            Row(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .offset(y = (-2).dp)
                    .background(MaterialTheme.colorScheme.surface, NotchShape(side = NotchSide.BOTH))
                    .padding(horizontal = 13.dp, vertical = 3.dp),
                horizontalArrangement = Arrangement.spacedBy(2.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // When there are no dates the text is empty, but the notched badge background is
                // still drawn.
                Text(
                    text = date,
                    style = dateStyle,
                    color = ColorAdapter.textColor(MaterialTheme.colorScheme),
                    fontStyle = FontStyle.Italic,
                    textAlign = TextAlign.Center,
                )
            }
        }

        // A null name renders as empty text, which keeps the layout the same height.
        Text(
            text = flavor.name.orEmpty(),
            color = color,
            style = nameStyle,
            textAlign = TextAlign.Center,
        )
        // The tag line appears only when showTag is true and the flavor has a tag name.
        if (showTag) {
            flavor.tagName?.let { tagName ->
                Text(
                    text = tagName,
                    color = Color.Grey60,
                    style = Typography.fromTheme(MaterialTheme).bodyMedium(),
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}

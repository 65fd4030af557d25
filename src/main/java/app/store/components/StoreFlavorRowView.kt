/*
 * Builds a flavor section from top to bottom: a header row with the title and up to two optional
 * subtitles, then a grey description, then a FlavorAvailabilityRow that lists the flavors and
 * passes each click's string straight to onFlavorClick.
 */
package app.store.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import theme.Grey60
import theme.Typography

@Composable
fun StoreFlavorRowView(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String? = null,
    secondarySubtitle: String? = null,
    description: String,
    flavors: List<StoreLiquidFlavor>,
    titleColor: Color = MaterialTheme.colors.primary,
    availabilityTitle: String? = null,
    contentPadding: PaddingValues = PaddingValues(horizontal = 15.dp),
    onFlavorClick: (String) -> Unit
) {
    Column {
        // The caller's modifier applies to the header row and the description, not the whole column
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = title,
                style = Typography.fullscreendark,
                color = titleColor
            )
            // Each subtitle shows only when non-null; this one sits 4dp after the title in the
            // primary color.
            subtitle?.let {
                Text(
                    modifier =
                        Modifier.padding(start = 4.dp),
                    text = it,
                    style = Typography.subtitledark,
                    color = MaterialTheme.colors.primary
                )
            }
            // The 3dp top padding lowers this grey text a little within the vertically centered
            // row.
            secondarySubtitle?.let {
                Text(
                    modifier =
                        Modifier.padding(start = 8.dp, top = 3.dp),
                    text = it,
                    style = Typography.bodydark,
                    color = Color.Grey60
                )
            }
        }
        // The same modifier is applied here as well, so any padding or sizing the caller passes
        // appears on both the header and the description; the extra 20dp bottom gap separates it
        // from the flavor list.
        Text(
            modifier = modifier.padding(bottom = 20.dp),
            text = description,
            style = Typography.maindark,
            color = Color.Grey60
        )
        // The list gets contentPadding instead of the modifier, so its inset defaults to 15dp
        // horizontally, and the title color is reused for flavor names.
        FlavorAvailabilityRow(
            liquidFlavors = flavors,
            unavailableFlavorName = availabilityTitle,
            nameTextColor = titleColor,
            contentPadding = contentPadding,
            onFlavorClick = onFlavorClick
        )
    }
}

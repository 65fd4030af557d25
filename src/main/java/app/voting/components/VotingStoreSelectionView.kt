/*
 * Shows a clickable store row made of a pharmacy icon, a store label and a one-line subtitle. A
 * present title becomes the label with " - " appended; otherwise a localized prompt to select a
 * store appears. The selected flag only changes the border colour. The subtitle takes the
 * remaining width.
 */
package app.voting.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.R
import theme.accent
import theme.appTypography

@Composable
fun VotingStoreSelectionView(
    modifier: Modifier = Modifier,
    title: String?,
    subtitle: String?,
    selected: Boolean = true,
    onClick: () -> Unit
) {
    // For example, title "Central" with subtitle "Main St" reads "Central - Main St". A null or
    // empty title shows the select-store prompt instead, followed by the subtitle.
    val storeTitle =
        if (!title.isNullOrEmpty()) "$title - " else stringResource(id = R.string.HEALTH_PASS_SELECT_STORE)

    // Order matters here. The background is painted in the medium shape first, and clip keeps the
    // click ripple inside that shape. Padding comes last, so the border wraps the padded content
    // from outside.
    Row(
        modifier = modifier
            .background(MaterialTheme.colors.background, MaterialTheme.shapes.medium)
            .clip(MaterialTheme.shapes.medium)
            .clickable { onClick() }
            // the border only stands out while the store is selected
            .border(
                1.dp,
                if (selected) Color.accent else MaterialTheme.colors.background,
                MaterialTheme.shapes.medium
            )
            .padding(horizontal = 12.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            modifier = Modifier.size(20.dp),
            painter = painterResource(id = R.drawable.ic_baseline_local_pharmacy_24),
            contentDescription = null,
            tint = MaterialTheme.colors.onSurface
        )
        Text(
            text = storeTitle,
            modifier = Modifier
                .padding(
                    start = 5.dp
                ),
            color = MaterialTheme.colors.onSurface,
            style = MaterialTheme.appTypography.subtitle1,
        )
        // weight(1f) gives the subtitle whatever width the icon and label leave. A long subtitle
        // is cut to one line with an ellipsis, and a null one shows as empty text.
        Text(
            modifier = Modifier.weight(1f),
            text = subtitle ?: "",
            color = MaterialTheme.colors.onSurface,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.appTypography.body1
        )
    }
}

/*
 * Renders a fixed three-part stats bar in Compose. StatView picks the Favorites, Flavors Tasted
 * and Flavors Reviewed entries out of a loosely ordered, nullable stat list and passes each to
 * StatSectionView, which draws an icon and value over a bold grey label. Vertical dividers
 * separate the sections.
 */
package selvonia.achievements

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.components.rememberResizedImagePainter
import com.talsabex.R
import com.talsabex.util.extensions.formatCompactNumber
import com.customer.MyCookieReviews
import theme.appTypography
import theme.Grey60
import theme.statBorderColor

@Composable
public fun StatSectionView(name: String, value: Double?, iconUrl: String?) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(3.dp)
        ) {
            // Color.Unspecified leaves the icon's own colors untinted.
            Icon(
                painter = rememberResizedImagePainter(iconUrl),
                contentDescription = null,
                modifier = Modifier
                    .size(20.dp)
                    .align(Alignment.CenterVertically),
                tint = Color.Unspecified
            )

            // Shows "--" whenever the compact formatter returns null, so a missing value keeps its
            // slot rather than collapsing the row.
            Text(
                text = value.formatCompactNumber() ?: "--",
                textAlign = TextAlign.Center,
                style = MaterialTheme.appTypography.valueStyle
            )
        }
        Text(
            text = name,
            color = Color.Grey60,
            textAlign = TextAlign.Center,
            style = MaterialTheme.appTypography.labelStyle.copy(fontWeight = FontWeight.Bold)
        )
    }
}

@Composable
public fun StatView(
    modifier: Modifier = Modifier,
    stats: List<MyCookieReviews.MyStat?> = emptyList(),
) {
    // The fixed 60dp height minus 8dp padding on each side leaves 44dp for the content.
    // SpaceEvenly spreads the three sections and two dividers evenly across the full width.
    Row(
        modifier = modifier
            .height(60.dp)
            .fillMaxWidth()
            .background(
                MaterialTheme.colors.surface,
                RoundedCornerShape(10.dp)
            )
            .border(
                1.dp,
                Color.statBorderColor,
                RoundedCornerShape(10.dp)
            )
            .padding(8.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // find returns the first match, so a duplicate name only shows its first entry. Null
        // entries never match, because it?.name yields null.
        val favorites = stats.find { it?.name == "Favorites" }
        StatSectionView(
            name = stringResource(R.string.my_recipes_favorites_header),
            value = favorites?.value,
            iconUrl = favorites?.iconUrl
        )

        // With the row's 44dp inner height, the 4dp vertical padding leaves each divider line
        // about 36dp tall.
        Divider(
            modifier = Modifier
                .width(1.dp)
                .fillMaxHeight()
                .padding(vertical = 4.dp)
        )

        val flavorsTasted = stats.find { it?.name == "Flavors Tasted" }
        StatSectionView(
            name = stringResource(R.string.my_recipes_flavours_tasted_header),
            value = flavorsTasted?.value,
            iconUrl = flavorsTasted?.iconUrl
        )

        Divider(
            modifier = Modifier
                .width(1.dp)
                .fillMaxHeight()
                .padding(vertical = 4.dp)
        )

        // The last lookup follows the same rule: with no match, the section shows "--" and gets a
        // null icon URL.
        val flavorsReviewed = stats.find { it?.name == "Flavors Reviewed" }
        StatSectionView(
            name = stringResource(R.string.my_recipes_flavours_reviewed_header),
            value = flavorsReviewed?.value,
            iconUrl = flavorsReviewed?.iconUrl
        )
    }
}

/*
 * Renders the crumbs earned for a receipt as a clickable banner tinted with the reward's color.
 * The banner holds the reward image, a localized line carrying the crumb count, and a label with a
 * chevron. While item.hasBeenAwarded is false, an italic "pending" caption appears below the
 * banner. Everything shown is read from the CrumbsEarnedItem, and taps are forwarded to onClick.
 */
package receipt.items

import com.talsabex.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.dp
import app.receipt2.CrumbsEarnedItem
import app.sourcelabel.ColorParser
import app.sourcelabel.clickableNoFeedBack
import app.ui.components.rememberResizedImagePainter
import theme.appTypography
import theme.Grey60

@Composable
fun CrumbsEarnedItemView(
    item: CrumbsEarnedItem,
    onClick: () -> Unit
) {
    // Only the sides and bottom are padded, so the banner sits flush against whatever is above it.
    // The 5dp spacing separates the banner from the optional pending caption.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.background)
            .padding(start = 15.dp, end = 15.dp, bottom = 15.dp),
        verticalArrangement = Arrangement.spacedBy(5.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The shaped background comes before the click handler, and the 10dp padding comes after
        // it. The tinted area and the tap area therefore both include the inner padding around the
        // image and text.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    // Falls back to the theme background when the reward color can't be parsed
                    ColorParser.parseHexColor(item.rewardColor)
                        ?: MaterialTheme.colors.background,
                    shape = MaterialTheme.shapes.medium
                )
                .clickableNoFeedBack(onClick = onClick)
                .padding(10.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The reward image is loaded from item.rewardImage, which is a URL, and is drawn at a
            // fixed 40dp square whatever the source size.
            Image(
                painter = rememberResizedImagePainter(url = item.rewardImage),
                contentDescription = null,
                modifier = Modifier.size(40.dp)
            )

            Column(
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // item.crumbs is passed as the format argument of the string resource, so the
                // count's wording and position come from the localized template.
                Text(
                    text = stringResource(
                        id = R.string.receipts_crumb_club_crumbs_earned_text,
                        item.crumbs
                    ),
                    color = MaterialTheme.colors.onSurface,
                    style = MaterialTheme.appTypography.subtitle1
                )

                // The "on your" label and the chevron sit side by side in a single row, centered
                // vertically so the 20dp icon lines up with the text.
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(
                            id = R.string.receipts_crumb_club_on_your
                        ),
                        color = MaterialTheme.colors.onSurface,
                        style = MaterialTheme.appTypography.body1
                    )

                    Icon(
                        painter = painterResource(
                            id = R.drawable.icon_chevron
                        ),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = MaterialTheme.colors.onSurface
                    )
                }
            }

        }
        // The caption only appears while the reward has not been awarded. Once hasBeenAwarded is
        // true, the column holds just the banner.
        if (!item.hasBeenAwarded) {
            Text(
                text = stringResource(id = R.string.pending),
                color = Color.Grey60,
                fontStyle = FontStyle.Italic,
                style = MaterialTheme.appTypography.caption
            )
        }
    }

}

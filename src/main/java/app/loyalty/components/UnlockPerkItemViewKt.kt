/*
 * Draws a perk card: a clipped row holding an 80dp image, a title, a yearly count subtitle and,
 * when locked, a lock icon. A `Box` layers an optional `LoyaltyCalloutView` badge over the row's
 * top-end corner. `locked` both disables the row's click and shows the lock icon. `iconRes` is
 * used only by the callout, while `count` feeds both the subtitle and the callout.
 */
package app.loyalty.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.components.rememberResizedImagePainter
import com.talsabex.R
import com.talsabex.util.extensions.formatWithCommas
import theme.appTypography
import theme.getGrey60
import java.time.LocalDate

@Composable
fun UnlockPerkItemView(
    modifier: Modifier = Modifier,
    imageShape: Shape,
    imageUrl: String?,
    backgroundColor: Color,
    title: String,
    iconRes: Int,
    count: Int,
    showCallout: Boolean = false,
    locked: Boolean = false,
    onClick: () -> Unit
) {
    // A Box is used so the callout, declared after the Row, is drawn on top of it and can align to
    // the top-end corner.
    Box(modifier = modifier) {
        // Modifier order matters here. Clipping comes before background so the fill follows the
        // medium shape. Padding comes after clickable so the padded area also takes taps. When
        // `locked` is true the click is disabled and `onClick` is never invoked.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .clip(MaterialTheme.shapes.medium)
                .background(backgroundColor)
                .clickable(enabled = !locked, onClick = onClick)
                .padding(start = 10.dp, top = 15.dp, end = 15.dp, bottom = 15.dp)
        ) {
            // The image is always 80dp and clipped to the caller's `imageShape`. `imageUrl` may be
            // null and is passed to the painter unchanged.
            Image(
                painter = rememberResizedImagePainter(imageUrl),
                contentDescription = null,
                modifier = Modifier
                    .clip(imageShape)
                    .size(80.dp)
            )

            // `weight(1f, fill = false)` caps the text column at the space left over but lets it
            // stay narrower. With long text the lock icon still fits, and with short text the icon
            // sits right after the text.
            Column(
                verticalArrangement = Arrangement.spacedBy(5.dp),
                modifier = Modifier
                    .padding(horizontal = 10.dp)
                    .weight(1f, fill = false)
            ) {
                Text(
                    text = title,
                    style = MaterialTheme.appTypography.perkTitle().copy(fontSize = 28.sp)
                )
                // The count is formatted with commas, for example 12345 as "12,345". The year
                // comes from the device clock at composition time, so the subtitle always names
                // the current calendar year.
                Text(
                    text = stringResource(
                        id = R.string.loyalty_card_perk_count_yearly_subtitle,
                        count.formatWithCommas(),
                        LocalDate.now().year
                    ),
                    style = MaterialTheme.appTypography.perkSubtitle()
                )
            }

            if (locked) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_lock_selected),
                    contentDescription = null,
                    tint = Color.getGrey60()
                )
            }
        }

        // The callout is inset 8dp from the card's right edge and shows the same `count` as the
        // subtitle.
        if (showCallout) {
            LoyaltyCalloutView(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(end = 8.dp),
                iconRes = iconRes,
                count = count
            )
        }
    }
}

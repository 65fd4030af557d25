/*
 * Draws one tappable row: a 100.dp square image on the left, then a text column with an optional
 * badge, the title, an optional subtitle and optional styled text, and a chevron icon at the right
 * end. The whole row sits in a clickable Box, so a tap anywhere on it calls onClick unless enabled
 * is false. Callers can draw over the image through trailingContent, and their modifier goes to
 * the inner Row rather than to the clickable wrapper.
 */
package app.cart2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.layout.ContentScale
import app.ui.components.rememberResizedImagePainter
import app.sourcelabel.forceFullWidth
import app.ui.shapes.NotchShape
import theme.appTypography
import theme.badgeBackground
import theme.secondaryText
import com.talsabex.R

/**
 * Only title, imageUrl and onClick must be passed; for title, a null value shows as an empty line,
 * and for subtitle, text and badge, a null value drops that element.
 */
@Composable
public fun BaseLineItemView(modifier: Modifier = Modifier, title: String?, subtitle: String? = null, text: AnnotatedString? = null, imageUrl: String?, enabled: Boolean = true, note: String? = null, badge: String? = null, trailingContent: @Composable () -> Unit = {}, onClick: () -> Unit) {
    val imageHeight = 100.dp // Height of the row and width of the image box
    // The clickable sits on this outer Box, so a disabled row still draws everything but ignores
    // taps; onClick is wrapped in a lambda so the latest callback passed in is the one invoked.
    Box(
        modifier = Modifier.height(IntrinsicSize.Min).forceFullWidth().clickable(enabled = enabled, onClick = { onClick() })
    ) {
        // The caller's modifier is chained first here, so anything it adds, such as padding, comes
        // before the surface background and the fixed 100.dp height.
        Row(
            modifier = modifier
                .background(MaterialTheme.colors.surface)
                .height(100.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The image box is exactly as wide as the row is tall, which makes the image area a
            // 100.dp by 100.dp square.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(imageHeight)
            ) {
                // Crop fills the whole square and cuts off overflow instead of letting the image
                // shrink and leave gaps, and the 10.dp clip rounds the corners.
                Image(
                    painter = rememberResizedImagePainter(url = imageUrl),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(shape = RoundedCornerShape(10.dp)),
                    contentScale = ContentScale.Crop
                )

                // Called after Image inside the same Box, so anything trailingContent draws is
                // stacked on top of the image instead of beside it.
                trailingContent()
            }

            Column(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
            ) {
                // Stroke width in pixels for the badge shape
                val strokeWidth = with(LocalDensity.current) { 2.dp.toPx() }
                // The badge is placed above the title in the same column; its 2.dp stroke is first
                // turned into pixels, for example 6f at a density of 3, because the shape works in
                // pixels.
                if (badge != null) {
                    Text(
                        text = badge,
                        style = MaterialTheme.appTypography.caption.copy(color = Color.Black, fontStyle = FontStyle.Italic),
                        modifier = Modifier
                            .background(color = Color.badgeBackground(), shape = NotchShape(strokeWidth))
                            .padding(start = 7.dp, top = 3.dp, end = 20.dp, bottom = 3.dp)
                    )
                }
                // The text column takes weight 1f, so it fills whatever width the 20.dp chevron
                // leaves and long text wraps instead of pushing the icon out of the row.
                Row {
                    Column(
                        modifier = Modifier.padding(end = 16.dp).weight(1f),
                        verticalArrangement = Arrangement.spacedBy(4.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // A badge takes space above the title, so the title is capped at 2 lines
                        // instead of 3, and extra text ends in an ellipsis.
                        Text(
                            text = title ?: "",
                            style = MaterialTheme.appTypography.body1,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = if (badge != null) 2 else 3
                        )
                        if (subtitle != null) {
                            Text(
                                text = subtitle,
                                style = MaterialTheme.appTypography.body2.copy(color = Color.secondaryText())
                            )
                        }
                        // An empty AnnotatedString is skipped as well as null, because an empty
                        // Text would still get one 4.dp spacedBy gap and leave blank space under
                        // the subtitle.
                        if (text != null && text.length > 0) {
                            Text(
                                text = text,
                                color = Color.secondaryText(),
                                textAlign = TextAlign.Start,
                                style = MaterialTheme.appTypography.caption
                            )
                        }
                    }
                    // The chevron is drawn at a fixed 20.dp and tinted with onSurface, so it stays
                    // readable on the surface background set on the Row.
                    Icon(
                        painter = painterResource(R.drawable.ic_chevron),
                        contentDescription = stringResource(R.string.bottomsheet_close),
                        modifier = Modifier.size(20.dp),
                        tint = MaterialTheme.colors.onSurface
                    )
                }
            }
        }
    }
}

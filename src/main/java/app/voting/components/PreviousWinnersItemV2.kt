/*
 * Renders one entry of a previous-winners list as a full-width tappable card in one of two
 * mirrored layouts. Direction.LEFT puts the flavor image box first and the text column after it,
 * and every other direction puts the text first. The end-date text and its resource are worked out
 * once at the top and shared by both layouts. The image box stacks a chevron drawable, the flavor
 * drawable and, if a URL is given, a 70dp remote image in one corner. The text column shows an
 * optional start-date tag, then the title, then either a store-finder button or the end-date line.
 */
package app.voting.components

import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.navigation4.AppDestination
import app.sourcelabel.ColorParser
import app.sourcelabel.clickableNoFeedBack
import app.sourcelabel.forceFullWidth
import app.store.components.StoreInfoTag
import app.ui.components.AutoResizeText
import app.ui.components.PrimaryButton
import app.ui.components.rememberResizedImagePainter
import com.talsabex.R
import com.talsabex.ui.main.BaseMainActivity
import com.talsabex.util.extensions.findAppCompatActivity
import com.talsabex.util.extensions.formatDate
import com.talsabex.util.extensions.isPastDate
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import java.util.Date
import theme.appTypography
import theme.Grey60

/**
 * A null colorHex leaves the chevron in the theme's onBackground color. showButton chooses between
 * the button and the end-date line, and isExpanded changes only the drawable in the LEFT layout.
 * onClick runs for a tap anywhere on the card; the button handles its own taps.
 */
@Composable
internal fun PreviousWinnersItemV2(
    modifier: Modifier = Modifier,
    image: Drawable?,
    flavorTitle: String,
    colorHex: String?,
    imageUrl: String?,
    startDate: Date?,
    endDate: Date?,
    showButton: Boolean,
    direction: Direction,
    isExpanded: Boolean,
    onClick: () -> Unit
) {
    val context = LocalContext.current

    // The as? cast gives null when the found activity is not a BaseMainActivity. The button's
    // onClick then does nothing, because it reaches the handler only through the ?. chain.
    val mainActivity = context.findAppCompatActivity() as? BaseMainActivity

    // A null endDate gives an empty string here, so the end-date text below still formats, just
    // with an empty date argument.
    val formattedEndDate = endDate?.formatDate("MMM. d") ?: ""
    // Only a non-null date that isPastDate() reports as past picks the "ended" wording. A null
    // endDate falls to "ends" and is shown with the empty date from above.
    val endDateTextRes = if (endDate != null && endDate.isPastDate()) {
        R.string.previous_winner_ended
    } else {
        R.string.previous_winner_ends
    }

    // Only LEFT gets the image-first layout; every other Direction value takes the else branch.
    when (direction) {
        Direction.LEFT -> {
            // The background comes before the padding in the chain, so the surface color also
            // fills the 10dp vertical padding.
            Box(
                modifier = modifier
                    .forceFullWidth()
                    .background(color = MaterialTheme.colors.surface)
                    .padding(vertical = 10.dp)
                    .clickableNoFeedBack {
                        onClick()
                    }
            ) {
                Row(
                    modifier = Modifier.background(color = Color.Transparent),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Flavor Image
                    Box(modifier = Modifier.width(128.dp).height(192.dp)) {
                        // With a null colorHex the parser is not called, and the tint below falls
                        // back to the theme's onBackground.
                        val parsedColor = if (colorHex != null) ColorParser.parseHexColor(colorHex) else null
                        // The chevron is drawn first and fills the whole 128x192 box, so the
                        // images that follow are painted on top of it.
                        Icon(
                            painter = painterResource(id = R.drawable.ic_chevron_left_gray),
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize(),
                            tint = parsedColor ?: MaterialTheme.colors.onBackground
                        )
                        // This drawable has no size modifier and keeps the size its painter
                        // reports. It also gets no content description, unlike the mirrored
                        // layout.
                        Image(
                            painter = rememberDrawablePainter(image),
                            contentDescription = null,
                            modifier = Modifier.graphicsLayer {
                                // When collapsed, turning 180 degrees about both the X and Y axes
                                // flips the image vertically and horizontally, which is the same
                                // as an in-plane half turn. When expanded, no transform is set.
                                if (!isExpanded) {
                                    rotationX = 180f
                                    rotationY = 180f
                                }
                            }
                        )
                        // isNullOrEmpty skips the overlay for both a null and an empty URL.
                        if (!imageUrl.isNullOrEmpty()) {
                            // Padding comes before size, so the overlay takes 86dp of width: the
                            // 70dp image plus 16dp of empty space on its start side. It is pinned
                            // to the top-end corner and, being declared last, sits above the
                            // drawable.
                            Image(
                                painter = rememberResizedImagePainter(imageUrl),
                                contentDescription = null,
                                modifier = Modifier
                                    .padding(start = 16.dp)
                                    .size(70.dp)
                                    .align(Alignment.TopEnd)
                            )
                        }
                    }

                    // The Row measures the 128dp image box first, so fillMaxWidth here fills only
                    // the width left after it.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 10.dp, end = 20.dp)
                    ) {
                        // The start-date tag appears only when a start date exists and shows month
                        // and year, not the day.
                        if (startDate != null) {
                            StoreInfoTag(
                                icon = R.drawable.ic_calendar,
                                tag = startDate.formatDate("MMM. yyyy"),
                                style = MaterialTheme.appTypography.body.copy(fontStyle = FontStyle.Italic),
                                color = MaterialTheme.colors.onBackground.copy(alpha = 0.5f)
                            )
                        }
                        // Flavor Title
                        AutoResizeText(
                            text = flavorTitle,
                            modifier = Modifier.padding(top = 10.dp),
                            fontSize = 28.sp,
                            style = MaterialTheme.appTypography.title.copy(textAlign = TextAlign.Start)
                        )
                        // Action button
                        if (showButton) {
                            // A tap calls handleAction with a FindStore destination on the main
                            // activity's deep-link handler. If the activity or its handler is
                            // null, the tap does nothing. This branch replaces the end-date line.
                            PrimaryButton(
                                text = stringResource(R.string.store_location_details_go),
                                iconRes2 = null,
                                modifier = Modifier.padding(top = 10.dp),
                                modifier2 = Modifier.padding(horizontal = 14.dp),
                                textStyle = MaterialTheme.appTypography.button.copy(fontSize = 16.sp),
                                height = 40.dp,
                                onClick = {
                                    mainActivity?.deepLinkHandler?.handleAction(AppDestination.FindStore())
                                }
                            )
                        } else {
                            // Date
                            Text(
                                text = stringResource(endDateTextRes, formattedEndDate),
                                modifier = Modifier.padding(top = 6.dp),
                                color = Color.Grey60,
                                textAlign = TextAlign.Start,
                                style = MaterialTheme.appTypography.body
                            )
                        }
                    }
                }
            }
        }
        else -> {
            // Same card as the LEFT branch with the children in reverse order: text column first,
            // image box last.
            Box(
                modifier = modifier
                    .forceFullWidth()
                    .background(color = MaterialTheme.colors.surface)
                    .padding(vertical = 10.dp)
                    .clickableNoFeedBack {
                        onClick()
                    }
            ) {
                // The image box below uses requiredWidth and requiredHeight, so it stays 128x192
                // even when the Row offers less room. The LEFT branch uses width and height, which
                // yield to tighter constraints.
                Row(
                    modifier = Modifier.background(color = Color.Transparent),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) makes the Row measure the image box first and give this column
                    // whatever width is left.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = 20.dp, end = 10.dp)
                    ) {
                        // Same start-date rule as the LEFT branch: shown only for a non-null date,
                        // formatted as month and year.
                        if (startDate != null) {
                            StoreInfoTag(
                                icon = R.drawable.ic_calendar,
                                tag = startDate.formatDate("MMM. yyyy"),
                                style = MaterialTheme.appTypography.body.copy(fontStyle = FontStyle.Italic),
                                color = MaterialTheme.colors.onBackground.copy(alpha = 0.5f)
                            )
                        }
                        // Flavor Title
                        AutoResizeText(
                            text = flavorTitle,
                            modifier = Modifier.padding(top = 10.dp),
                            fontSize = 28.sp,
                            style = MaterialTheme.appTypography.title.copy(textAlign = TextAlign.Start)
                        )
                        // Action button
                        if (showButton) {
                            // Same store-finder action as the LEFT branch; it does nothing if the
                            // activity or its deep-link handler is null.
                            PrimaryButton(
                                text = stringResource(R.string.store_location_details_go),
                                iconRes2 = null,
                                modifier = Modifier.padding(top = 10.dp),
                                modifier2 = Modifier.padding(horizontal = 14.dp),
                                textStyle = MaterialTheme.appTypography.button.copy(fontSize = 16.sp),
                                height = 40.dp,
                                onClick = {
                                    mainActivity?.deepLinkHandler?.handleAction(AppDestination.FindStore())
                                }
                            )
                        } else {
                            // Date
                            Text(
                                text = stringResource(endDateTextRes, formattedEndDate),
                                modifier = Modifier.padding(top = 6.dp),
                                color = Color.Grey60,
                                textAlign = TextAlign.Start,
                                style = MaterialTheme.appTypography.body
                            )
                        }
                    }
                    // Flavor Image
                    Box(modifier = Modifier.requiredWidth(128.dp).requiredHeight(192.dp)) {
                        // A null colorHex skips parsing here too, and the tint falls back to
                        // onBackground.
                        val parsedColor = if (colorHex != null) ColorParser.parseHexColor(colorHex) else null
                        // The chevron resource is the right-pointing one, and it fills the box
                        // beneath the images.
                        Icon(
                            painter = painterResource(id = R.drawable.ic_chevron_right_gray),
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize(),
                            tint = parsedColor ?: MaterialTheme.colors.onBackground
                        )
                        // Unlike the LEFT branch, this drawable fills the whole box and uses the
                        // title as its content description. isExpanded never rotates it.
                        Image(
                            painter = rememberDrawablePainter(image),
                            contentDescription = flavorTitle,
                            modifier = Modifier
                                .fillMaxSize()
                                .background(color = Color.Transparent)
                        )
                        // A null or empty URL skips the overlay.
                        if (!imageUrl.isNullOrEmpty()) {
                            // The overlay sits in the top-start corner with no extra padding,
                            // mirroring the top-end placement in the LEFT branch.
                            Image(
                                painter = rememberResizedImagePainter(imageUrl),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(70.dp)
                                    .align(Alignment.TopStart)
                            )
                        }
                    }
                }
            }
        }
    }
}

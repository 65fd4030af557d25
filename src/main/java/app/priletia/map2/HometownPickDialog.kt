/*
 * Shows a store's hometown picks in a full-width dialog: a card with a tappable header, the flavor
 * list, order and vote buttons, and a pointer below the card. The flavor list is built once from
 * the map item and the carry-out and curb-side flags. From it the code derives a count of
 * non-testing flavors and a `hasCombosOnly` flag, and these decide the header summary text and
 * whether the header and footer captions appear. Every user choice goes out through `onAction`,
 * `onFlavorClick` or `onDismiss`.
 */
package app.priletia.map2

import android.location.Location
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.store.components.FlavorAvailabilityRow
import app.store.components.VoteForFlavorsButton
import app.ui.components.SecondaryButtonWithOutline
import com.talsabex.R
import com.talsabex.util.extensions.formatLocation
import com.talsabex.util.extensions.orderedPicks
import com.customer.ThisWeeksHometownPicks
import app.sourcelabel.clickableNoFeedBack
import com.talsabex.compose.cookie_review.components.TriangleShape
import theme.Grey60
import theme.brandTypography

@Composable
fun HometownPickDialog(
    mapItem: ThisWeeksHometownPicks.StoresForMapSkinny, userLocation: Location?,
    withCarryOut: Boolean, withCurbSide: Boolean,
    onFlavorClick: (String) -> Unit,
    onDismiss: () -> Unit, onAction: (HometownPickAction) -> Unit
) {
    // Turning off `usePlatformDefaultWidth` lets the content set its own width, so the card fills
    // the screen less the 20dp side padding applied below.
    Dialog(
        onDismissRequest = { onDismiss() },
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        val context = LocalContext.current
        // `remember` has no keys, so this list is built on the first composition of the dialog
        // content and reused on every recomposition after that.
        val flavorsForHometown =
            remember {
                mapItem.orderedPicks(withCarryOut, withCurbSide)
            }
        // Flavors flagged `isTesting` are left out of the count. For example, [A testing, B, C]
        // gives 2.
        val voteableFlavorsSize = flavorsForHometown.filter { !it.isTesting }.size
        // The header summary joins the vote plural text and the formatted location. For example, 2
        // voteable flavors plus a known location gives "<plural text> • <location>". If no flavor
        // is voteable, only the location is shown, and if neither part applies the string is
        // empty.
        val info = buildString {
            if (voteableFlavorsSize > 0) {
                append(pluralStringResource(R.plurals.hometown_spotlight_vote, voteableFlavorsSize, voteableFlavorsSize))
                // The bullet separator is added only when a location part will follow, so the text
                // never ends with a dangling bullet.
                if (userLocation != null) append(" \u2022 ")
            }
            if (userLocation != null) {
                // A null or non-numeric latitude or longitude string becomes null before it is
                // handed to `formatLocation`.
                append(userLocation.formatLocation(context, mapItem.latitude?.toDoubleOrNull(), mapItem.longitude?.toDoubleOrNull()))
            }
        }

        // This is true when no non-testing flavor exists, which includes an empty list. In that
        // case the header and footer captions are hidden.
        val hasCombosOnly = flavorsForHometown.find{!it.isTesting} == null
        Column(horizontalAlignment = Alignment.CenterHorizontally) {

            // The first padding lies outside the background and acts as a margin. The second lies
            // inside the surface-colored card.
            Column(modifier = Modifier
                .padding(horizontal = 20.dp)
                .background(color = MaterialTheme.colors.surface, shape = MaterialTheme.shapes.medium)
                .padding(top = 15.dp, bottom = 20.dp)) {
                // The whole header row, close icon included, sends `STORE`. The icon has no click
                // of its own, so leaving the dialog relies on `onDismissRequest`.
                Row(
                    modifier = Modifier
                        .clickableNoFeedBack {
                            onAction(HometownPickAction.STORE)
                        }
                        .padding(horizontal = 15.dp),
                    horizontalArrangement = Arrangement.spacedBy(5.dp),
                    verticalAlignment = Alignment.CenterVertically) {

                    // The weight lets the name and summary take the remaining width, which keeps
                    // the close icon at the right edge.
                    Row(
                        modifier = Modifier.weight(1f),
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = mapItem.storeName ?: "",
                            style = MaterialTheme.brandTypography.h6
                        )
                        Text(
                            text = info,
                            style = MaterialTheme.brandTypography.body.copy(color = Color.Grey60)
                        )
                    }
                    // A null content description means accessibility services do not announce this
                    // icon.
                    Icon(
                        painterResource(R.drawable.ic_close),
                        null,
                        tint = Color.Grey60
                    )
                }

                Divider(modifier = Modifier.padding(start = 15.dp, top = 10.dp, end = 15.dp, bottom = 10.dp))

                if (!hasCombosOnly) {
                    Text(
                        modifier = Modifier.padding(start = 15.dp, end = 15.dp, bottom = 10.dp),
                        text = stringResource(R.string.hometown_picks_header),
                        style = MaterialTheme.brandTypography.caption,
                        color = Color.Grey60,
                        textAlign = TextAlign.Center
                    )
                }

                // With an empty list the row is skipped entirely, leaving only the divider above
                // the buttons.
                if (flavorsForHometown.isNotEmpty()) {
                    // When the header caption is shown it already supplies 10dp below itself, so
                    // the row adds top padding only when that caption is hidden.
                    FlavorAvailabilityRow(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = if (!hasCombosOnly) 0.dp else 10.dp, bottom = 10.dp),
                        flavors = flavorsForHometown,
                        timeZoneId = mapItem.storeTimezone,
                        contentPadding = PaddingValues(horizontal = 15.dp),
                        onFlavorClick = onFlavorClick
                    )
                }

                // Min intrinsic height, together with `fillMaxHeight` on the order button,
                // stretches that button to the height of the vote button. The weights then split
                // the width 30/70.
                Row(
                    modifier = Modifier
                        .padding(start = 15.dp, top = 10.dp, end = 15.dp)
                        .align(Alignment.CenterHorizontally)
                        .height(IntrinsicSize.Min),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    SecondaryButtonWithOutline(
                        modifier = Modifier
                            .weight(0.3f)
                            .fillMaxHeight(),
                        text = stringResource(R.string.order),
                        onClick = {
                            onAction(HometownPickAction.ORDER)
                        }
                    )

                    // Voting is offered even when `hasCombosOnly` is true. Only the captions
                    // depend on that flag.
                    VoteForFlavorsButton(modifier = Modifier.weight(0.7f), onClick = {
                        onAction(HometownPickAction.VOTE)
                    })
                }

                if (!hasCombosOnly) {
                    // Like the header caption, this footer appears only when at least one
                    // non-testing flavor exists.
                    Text(
                        modifier = Modifier.padding(start = 15.dp, top = 10.dp, end = 15.dp),
                        text = stringResource(R.string.hometown_picks_footer),
                        style = MaterialTheme.brandTypography.body,
                        color = Color.Grey60,
                        textAlign = TextAlign.Center,
                        fontStyle = FontStyle.Italic
                    )
                }
            }

            // Pointer drawn below the card
            Box(modifier = Modifier
                .width(20.dp)
                .height(10.dp)
                .rotate(180f)
                .background(color = MaterialTheme.colors.surface, shape = TriangleShape))
        }
    }
}

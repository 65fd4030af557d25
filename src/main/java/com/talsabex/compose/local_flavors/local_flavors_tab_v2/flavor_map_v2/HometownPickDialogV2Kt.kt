/*
 * Shows one store's hometown picks in a dialog card that has a small pointer drawn under it. The
 * store's picks are filtered once by the carry-out, curbside and delivery flags. The card shows
 * the store name with an optional distance, a row of flavors, two buttons and a notice that
 * appears when any pick is not a testing flavor. Most taps go back to the caller: the header sends
 * STORE, the confirm button sends ORDER and a flavor tap passes its string to onFlavorClick. The
 * second button does not go through a callback and starts map navigation to the store's
 * coordinates instead.
 */
package com.talsabex.compose.local_flavors.local_flavors_tab_v2.flavor_map_v2

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.location.Location
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.ui.components.PrimaryButton
import app.ui.components.SecondaryButtonWithOutline
import com.talsabex.R
import com.talsabex.util.extensions.activePicks
import com.talsabex.util.extensions.formatLocation
import com.customer.ThisWeeksHometownPicks
import app.store.components.FlavorAvailabilityRow
import kotlin.text.toDoubleOrNull
import app.sourcelabel.clickableNoFeedBack
import com.talsabex.compose.cookie_review.components.TriangleShape
import theme.brandTypography
import theme.secondaryText

/**
 * When location is null, the distance text is empty and only the store name shows. Dismissing the
 * dialog calls onDismiss, which is passed straight to the Dialog.
 */
@Composable
fun HometownPickDialogV2(
    mapItem: ThisWeeksHometownPicks.StoresForMapSkinny,
    location: Location?,
    carryOut: Boolean,
    curbside: Boolean,
    delivery: Boolean,
    onFlavorClick: (String) -> Unit,
    onDismiss: () -> Unit,
    onAction: (FlavorMapMode) -> Unit,
) {
    // The context is read here, outside the Dialog content, and is used both for distance
    // formatting and for starting the navigation intent.
    val context = LocalContext.current

    // Turning off the platform default width lets the card span the screen, minus the 20dp
    // horizontal padding set on the inner column.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false),
    ) {
        // The remember call has no keys, so the filtered list is built on first composition and
        // kept while the dialog stays composed, even if the three flags are different on later
        // recompositions.
        val activePicks = remember {
            mapItem.activePicks(carryOut, curbside, delivery)
        }

        // The bullet prefix separates the distance from the store name in the header row.
        // Coordinates that cannot be parsed as numbers are passed to formatLocation as null.
        val distance = if (location != null) {
            "• ${
                location.formatLocation(
                    context,
                    mapItem.latitude?.toDoubleOrNull(),
                    mapItem.longitude?.toDoubleOrNull(),
                )
            }"
        } else {
            ""
        }

        // The footnote is shown as soon as one pick is not a testing flavor
        val hasNonTestingPick = activePicks.any { !it.isTesting }

        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The order of modifiers matters here: the first padding insets the card from the
            // screen edges, and the padding after background spaces the content inside the colored
            // card.
            Column(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .background(MaterialTheme.colors.surface, MaterialTheme.shapes.medium)
                    .padding(top = 15.dp, bottom = 20.dp),
            ) {
                // The whole header row is tappable without a ripple, and it reports STORE to the
                // caller.
                Row(
                    modifier = Modifier
                        .clickableNoFeedBack { onAction(FlavorMapMode.STORE) }
                        .padding(horizontal = 15.dp),
                    horizontalArrangement = Arrangement.spacedBy(5.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The weight gives this inner row all the leftover width, so the star icon
                    // always sits at the far end.
                    Row(
                        modifier = Modifier.weight(1f),
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = mapItem.storeName ?: "",
                            style = MaterialTheme.brandTypography.title,
                        )

                        Text(
                            text = distance,
                            style = MaterialTheme.brandTypography.body.copy(color = Color.secondaryText),
                        )
                    }

                    Icon(
                        painter = painterResource(R.drawable.ic_star),
                        contentDescription = null,
                        modifier = Modifier.size(18.dp),
                        tint = Color.secondaryText,
                    )
                }

                Divider(
                    modifier = Modifier.padding(start = 15.dp, top = 10.dp, end = 15.dp, bottom = 10.dp),
                )

                // When no pick passes the delivery-mode filter, the flavor row is left out and the
                // buttons follow the divider directly.
                if (activePicks.isNotEmpty()) {
                    // The store's time zone is passed along with the picks, and each flavor tap
                    // forwards its string to onFlavorClick.
                    FlavorAvailabilityRow(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 10.dp, bottom = 10.dp),
                        flavors = activePicks,
                        timeZoneId = mapItem.storeTimezone,
                        contentPadding = PaddingValues(horizontal = 15.dp),
                        onFlavorClick = onFlavorClick,
                    )
                }

                // Intrinsic minimum height gives the row a height based on its tallest child, and
                // the equal weights split the width evenly between the two buttons.
                Row(
                    modifier = Modifier
                        .padding(start = 15.dp, top = 10.dp, end = 15.dp)
                        .align(Alignment.CenterHorizontally)
                        .height(IntrinsicSize.Min),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    PrimaryButton(
                        text = stringResource(R.string.hometown_pick_confirm),
                        modifier = Modifier.weight(1f),
                        height = 40.dp,
                        onClick = { onAction(FlavorMapMode.ORDER) },
                    )

                    // Unlike the other actions, this button does not call onAction; it launches
                    // navigation outside the app.
                    SecondaryButtonWithOutline(
                        text = stringResource(R.string.hometown_pick_change),
                        modifier = Modifier.weight(1f),
                        height = 40.dp,
                        onClick = { navigateToStore(mapItem, context) },
                    )
                }

                // The notice appears if at least one pick is not a testing flavor. It stays hidden
                // when every pick is testing, and also when there are no picks.
                if (hasNonTestingPick) {
                    Text(
                        text = stringResource(R.string.hometown_pick_notice),
                        modifier = Modifier.padding(start = 15.dp, top = 10.dp, end = 15.dp),
                        color = Color.secondaryText,
                        fontStyle = FontStyle.Italic,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.brandTypography.body,
                    )
                }
            }

            // Pointer below the dialog card, drawn in the card's color
            Box(
                modifier = Modifier
                    .width(20.dp)
                    .height(10.dp)
                    .rotate(180f)
                    .background(MaterialTheme.colors.surface, TriangleShape),
            )
        }
    }
}

// Starts turn-by-turn navigation to the store's coordinates
private fun navigateToStore(
    mapItem: ThisWeeksHometownPicks.StoresForMapSkinny,
    context: Context,
) {
    // The coordinates are placed into the query as their raw strings, for example q=41.5,-90.2,
    // and the google.navigation scheme asks a maps app for turn-by-turn directions to that point.
    val uri = Uri.parse("google.navigation:q=${mapItem.latitude},${mapItem.longitude}")
    val intent = Intent(Intent.ACTION_VIEW, uri)
    // Only ActivityNotFoundException is caught, so a device with no app for this scheme does not
    // crash the dialog.
    try {
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        // No installed app handles the navigation scheme; the tap does nothing.
    }
}

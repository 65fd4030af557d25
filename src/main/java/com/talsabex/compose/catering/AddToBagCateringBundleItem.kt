/*
 * Shows a catering bundle quantity picker above an add-to-bag button that also shows the price.
 * The selected bundle count lives in remembered state inside AddToBagCateringBundleItem and starts
 * at 1. The minus control stops at 1, and the plus control has no upper limit. Each change
 * recomposes the count label, the cookie total and the price, which is passed down to
 * AddToBagButton. AddToBagButton logs an analytics event before it calls the caller's callback,
 * and does neither when it is disabled.
 */
package com.talsabex.compose.catering

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddCircle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.talsabex.TalsabexApp
import com.talsabex.R
import com.talsabex.compose.components.PrimaryButton
import app.sourcelabel.thenIf
import com.talsabex.compose.theme.TalsabexTheme
import com.talsabex.compose.theme.AndrewLightGray
import com.talsabex.compose.theme.Gray61
import com.talsabex.models.events.analytics.ModifierEvent
import com.talsabex.util.extensions.money
import com.pos.type.Currency

/**
 * The count is local to this composable, so the caller only learns the chosen number when addToBag
 * is invoked with it.
 */
@Composable
fun AddToBagCateringBundleItem(
    modifier: Modifier = Modifier,
    maxSelection: Int,
    cookieSize: String,
    itemCost: Int,
    currency: Currency,
    addToBag: (itemCount: Int) -> Unit
) {
    // Starts at 1 and is remembered across recompositions but not across configuration changes,
    // because it uses remember rather than rememberSaveable.
    val itemCount = remember { mutableIntStateOf(1) }

    // The shadow is on the outer Box, so it surrounds the white Column and not only the stepper
    // pill.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .shadow(16.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier
                .background(Color.White),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Border and background share RoundedCornerShape(50), so the stepper is drawn as a
            // fully rounded pill inside the 16dp padding.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                    .border(
                        width = 1.dp,
                        color = Color.AndrewLightGray,
                        shape = RoundedCornerShape(50)
                    )
                    .background(
                        MaterialTheme.colors.background,
                        RoundedCornerShape(50)
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Disabled while the count is 1, so the count can never drop below 1.
                IconButton(
                    onClick = { itemCount.intValue -= 1 },
                    enabled = itemCount.intValue > 1,
                    content = {
                        Icon(
                            modifier = Modifier.rotate(90F),
                            imageVector = Icons.Default.AddCircle,
                            contentDescription = null,
                            tint = MaterialTheme.colors.primary
                        )
                    }
                )
                // The weight lets the labels take the space left between the two icon buttons,
                // keeping the buttons at the pill's edges.
                Row(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.Absolute.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        modifier = Modifier.padding(end = 6.dp),
                        text = stringResource(id = R.string.catering_bundle_count, itemCount.intValue),
                        style = MaterialTheme.typography.subtitle1,
                        fontWeight = FontWeight.Bold
                    )
                    // The cookie total is the bundle count times maxSelection, so count 3 with
                    // maxSelection 2 and cookieSize "M" reads "(6 M cookies)".
                    Text(
                        text = "(${itemCount.intValue * maxSelection} $cookieSize cookies)",
                        style = MaterialTheme.typography.subtitle1
                    )
                }
                // Always enabled, so the count can grow without bound.
                IconButton(
                    enabled = true,
                    onClick = { itemCount.intValue += 1 },
                    content = {
                        Icon(
                            modifier = Modifier.rotate(270F),
                            imageVector = Icons.Default.AddCircle,
                            contentDescription = null,
                            tint = MaterialTheme.colors.primary
                        )
                    }
                )
            }
            // totalCost is recomputed on each recomposition: itemCost 1500 times a count of 3
            // gives 4500. itemCount is always non-null here, so the 0 fallback in the callback
            // does not come into play from this caller.
            AddToBagButton(
                modifier = Modifier.padding(top = 0.dp, start = 16.dp, end = 16.dp, bottom = 16.dp),
                itemCount = itemCount.intValue,
                currency = currency,
                totalCost = itemCost * itemCount.intValue,
                addToBag = { addToBag(it ?: 0) }
            )
        }
    }
}

/**
 * Draws one of two layouts, chosen by totalCost. The text default is resolved from resources at
 * call time. itemCount is handed back unchanged to addToBag, and it may be null.
 */
@Composable
fun AddToBagButton(
    modifier: Modifier = Modifier,
    itemCount: Int? = null,
    currency: Currency,
    totalCost: Int,
    disabled: Boolean = false,
    text: String = stringResource(R.string.add_to_bag),
    addToBag: (itemCount: Int?) -> Unit
) {
    // Read once during composition, because formattedAmount needs a Context to format the price.
    val context = LocalContext.current
    // Without a price to show, fall back to the plain primary button
    if (totalCost == 0) {
        // This branch does not use the modifier parameter, so callers' padding does not apply when
        // totalCost is 0.
        PrimaryButton(
            text = text.uppercase(),
            onClick = {
                if (!disabled) {
                    // The event is logged before the callback runs, so it is recorded even if
                    // addToBag navigates away.
                    TalsabexApp.analytics.logEvent(ModifierEvent.AddFlavorsToBag)
                    addToBag(itemCount)
                }
            }
        )
    } else {
        // Disabled state only changes the look here: a grey border, a background colour and a grey
        // label. The click handler still runs but does nothing.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .thenIf(disabled) {
                    border(
                        width = 1.dp,
                        color = Color.AndrewLightGray,
                        shape = RoundedCornerShape(50)
                    )
                }
                .background(
                    if (disabled) MaterialTheme.colors.background else MaterialTheme.colors.primary,
                    RoundedCornerShape(50)
                )
                .clickable {
                    if (!disabled) {
                        TalsabexApp.analytics.logEvent(ModifierEvent.AddFlavorsToBag)
                        addToBag(itemCount)
                    }
                }
                .clip(RoundedCornerShape(50))
                .padding(horizontal = 16.dp, vertical = 13.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = text.uppercase(),
                modifier = Modifier.weight(1f),
                color = if (disabled) Color.Gray61 else MaterialTheme.colors.onPrimary,
                style = MaterialTheme.typography.button.copy(
                    textAlign = TextAlign.Start
                )
            )
            // The price pill formats totalCost through money(currency), so the number shown
            // depends on how that Currency scales the integer amount.
            Text(
                text = totalCost.money(currency).formattedAmount(context),
                modifier = Modifier
                    .background(Color.Gray61, RoundedCornerShape(50))
                    .padding(horizontal = 10.dp, vertical = 4.dp),
                color = Color.White,
                style = MaterialTheme.typography.body2,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

/**
 * The preview starts at one bundle priced 1500, with two "M" cookies per bundle.
 */
@Composable
@Preview
@Suppress("UNUSED")
internal fun AddToBagCateringBundleItemPreview() {
    TalsabexTheme {
        AddToBagCateringBundleItem(
            maxSelection = 2,
            cookieSize = "M",
            itemCost = 1500,
            currency = Currency.USD,
            addToBag = {}
        )
    }
}

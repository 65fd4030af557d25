/*
 * Renders a chooser of order types: a header, delivery and pickup as two equal large cards side by
 * side, then a scrolling list of small cards whose presence depends on modal mode, a remote-config
 * subscription flag and the default locale. Every card reports a tap by calling the one `selected`
 * callback with a `SelectedOrderType` constant, and the screen keeps no state beyond its scroll
 * position. `OrderTypeLargeCard` and `OrderTypeSmallCard` draw a Material card with an icon and a
 * label, both taken from the same string resource. `FancyOrderTypeSmallCard` is a separate card
 * with a title, a subtitle, an end image and a pin image overlapping its top edge, and it has a
 * preview.
 */
package com.talsabex.compose.orders

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.talsabex.R
import com.talsabex.compose.extensions.forceFullWidth
import com.talsabex.compose.theme.cardShapes
import com.talsabex.compose.theme.subtitleGray
import com.talsabex.managers.RemoteConfigManager
import com.talsabex.ui.main.order.SelectedOrderType
import com.talsabex.util.locale.LocaleUtil
import java.util.Locale

/**
 * Each tap calls `selected` once with the constant for that card. `isModal` only decides whether
 * the catering card appears, and all other cards ignore it.
 */
@Composable
fun SelectOrderTypeScreen(
    isModal: Boolean = false,
    selected: (SelectedOrderType) -> Unit
) {

    // This is a single Boolean read on each recomposition, and it gates both the subscription card
    // and the footnote at the end.
    val features = RemoteConfigManager.isSubscriptionFeatureEnabled()

    // `Locale` equality compares language and country, so only the exact en-US locale shows
    // shipping. A locale such as es-US fails the check.
    val isUsLocale = LocaleUtil.getTalsabexDefaultLocale() == Locale.US
    // `paint` comes before `padding`, so the stretched background covers the whole box, including
    // the 16dp inset. `FillBounds` ignores the drawable's aspect ratio.
    Box(
            modifier = Modifier
                    .fillMaxHeight()
                    .paint(
                            painterResource(id = R.drawable.bg_select_order_type),
                            contentScale = ContentScale.FillBounds,
                    )
                    .padding(16.dp)
                    .testTag("SELECT_ORDER_TYPE_SCREEN")) {
        // `spacedBy` puts 16dp between the children that are actually emitted, so a card hidden by
        // its `if` leaves no empty gap. The scroll lets the list overflow short screens.
        Column(
                modifier = Modifier
                        .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Box(modifier = Modifier.align(Alignment.Start) ) {
                Text(
                        text = stringResource(id = R.string.order_select_type_header),
                        style = MaterialTheme.typography.h3,
                )
            }
            // The padding sits inside the fixed height, so the cards get 225 - 16 = 209dp. Column
            // spacing then adds another 16dp, which leaves 32dp below the cards.
            Row(
                    modifier = Modifier
                            .fillMaxWidth()
                            .height(225.dp)
                            .padding(bottom = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.Top
            ) {
                // With equal weights, each card takes half the width left after the 16dp gap. On a
                // 360dp screen that is 360 - 32 padding - 16 = 312, so each card is 156dp wide.
                OrderTypeLargeCard(
                        modifier = Modifier
                                .weight(1f)
                                .testTag("SELECT_ORDER_DELIVERY"),
                        label = R.string.delivery,
                        image = R.drawable.ic_delivery,
                        selected = { selected(SelectedOrderType.DELIVERY) }
                )
                OrderTypeLargeCard(
                        modifier = Modifier.weight(1f).testTag("SELECT_ORDER_PICKUP"),
                        label = R.string.store_pickup,
                        image = R.drawable.ic_pickup_carryout,
                        selected =  { selected(SelectedOrderType.PICKUP) },
                )
            }
            // In modal use, catering is not offered.
            if (!isModal) {
                OrderTypeSmallCard(modifier = Modifier.testTag("SELECT_ORDER_CATERING"),
                        label = R.string.catering_order_title,
                        image = R.drawable.ic_catering_colorless,
                        selected = { selected(SelectedOrderType.CATERING) }
                )
            }
            // This is the same flag as the footnote below, so the two appear together.
            if (features) {
                OrderTypeSmallCard(
                        modifier = Modifier.testTag("SELECT_ORDER_SUBSCRIPTION"),
                        label = R.string.weekly_subscription_title,
                        image = R.drawable.ic_subscriptions_colorless,
                        selected = { selected(SelectedOrderType.SUBSCRIPTION) }
                )
            }
            // Shipping is only offered for the US locale.
            if (isUsLocale) {
                // The callback maps this card to `SHIPPING` regardless of which other cards are
                // shown.
                OrderTypeSmallCard(
                        modifier = Modifier.testTag("SELECT_ORDER_SHIPPING"),
                        label = R.string.national_shipping,
                        image = R.drawable.ic_shipping_colorless,
                        selected = { selected(SelectedOrderType.SHIPPING) }
                )
            }
            // This note is tied to the subscription flag, not to the locale check that shows
            // shipping.
            if (features) {
                Text(text = stringResource(id = R.string.digital_gift_no_shipping_with_subscriptions),
                        modifier = Modifier.fillMaxWidth(),
                        color = Color.subtitleGray,
                        style = MaterialTheme.typography.subtitle2)
            }
        }

    }
}

/**
 * The opt-in is for the `Card` overload that takes `onClick`. The caller's modifier comes first,
 * so its weight and test tag survive and `fillMaxHeight` fills the 209dp row.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun OrderTypeLargeCard(modifier: Modifier, label: Int, image: Int, selected: () -> Unit) {
    Card(
            onClick = { selected() },
            modifier = modifier.fillMaxHeight(),
            shape = cardShapes.large,
            backgroundColor = MaterialTheme.colors.onPrimary,
            elevation = 8.dp
    ) {
        // Centered arrangement keeps the icon and label stacked in the middle of the tall card.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The `label` string doubles as the content description. This 4dp bottom padding plus
            // the text's 4dp top padding gives 8dp between icon and label.
            Image(
                painter = painterResource(image),
                contentDescription = stringResource(label),
                modifier = Modifier.padding(bottom = 4.dp)
            )
            // The same resource as the description above is shown as visible text.
            Text(
                    text = stringResource(label),
                    modifier = Modifier.padding(top = 4.dp) ,
                    style = MaterialTheme.typography.h5,
            )
        }
    }
}
/**
 * This card has a fixed 70dp height at full width, and it passes no elevation, so it uses `Card`'s
 * default.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun OrderTypeSmallCard(modifier: Modifier, label: Int, image: Int, selected: () -> Unit) {
    Card(
            onClick = { selected() },
            modifier = modifier.height(70.dp).fillMaxWidth(),
            shape = cardShapes.medium,
            backgroundColor = MaterialTheme.colors.onPrimary,
    ) {
        // After the 16dp padding, 38dp of height is left for content. The row aligns to the top,
        // so only the text box centers itself vertically.
        Row(
                modifier = Modifier.padding(16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
        ) {
            // The 6dp padding on every side of the icon sets it apart from the label box.
            Image(
                    painter = painterResource(image),
                    contentDescription = stringResource(label),
                    modifier = Modifier.padding(6.dp)
            )
            // Centering this box vertically lines the label up with the middle of the padded icon.
            Box(modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(6.dp)
            ){
                Text(
                        text = stringResource(label),
                        style = MaterialTheme.typography.subtitle2.copy(
                                fontWeight = FontWeight.Medium,
                        )
                )
            }
        }
    }
}

/**
 * This card uses `clickable` instead of `Card`'s `onClick`, so it needs no experimental opt-in.
 * The pin is 40dp, shifted 3dp right and 6dp up from the Box's top-start, so it spans from -6dp to
 * 34dp vertically. Because the card starts at 4dp, the pin covers the card's top 30dp.
 */
@Composable
fun FancyOrderTypeSmallCard(modifier: Modifier = Modifier,
                            title: Int,
                            subtitle: Int,
                            imagePin: Int,
                            endImage: Int,
                            selected: () -> Unit ) {
    // The Box is 78dp tall and the card below is 74dp, pinned to the bottom. That leaves a 4dp
    // strip on top, where the pin image can overlap the card's top edge. The caller's modifier is
    // applied here only.
    Box(modifier = modifier.height(78.dp).forceFullWidth()) {
        // `clickable` comes after the horizontal padding, so the 16dp side margins do not respond
        // to taps. It also comes before the height and width, so the clickable area is the whole
        // 74dp card.
        Card(
                modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .align(Alignment.BottomCenter)
                        .clickable {
                            selected()
                        }
                        .height(74.dp)
                        .fillMaxWidth(),
                shape = cardShapes.medium,
                backgroundColor = MaterialTheme.colors.onPrimary,
        ) {
            // The 17dp start padding indents the text. The row has no end padding, so the end
            // image sits against the card's right edge.
            Row(
                    modifier = Modifier.padding(start = 17.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
            ) {
                Column(
                        modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f)
                                .align(Alignment.CenterVertically)
                                .padding(vertical = 10.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                            text = stringResource(id = title),
                            style = MaterialTheme.typography.subtitle1.copy(
                                    fontWeight = FontWeight.Bold,
                                    textAlign = TextAlign.Start,
                            )
                    )
                    // `fillMaxWidth` lets a long subtitle wrap within the column instead of
                    // pushing the end image out.
                    Text(
                            text = stringResource(id = subtitle),
                            modifier = Modifier.fillMaxWidth(),
                            style = MaterialTheme.typography.subtitle2.copy(
                                    fontWeight = FontWeight.Medium,
                                    textAlign = TextAlign.Start,
                            )
                    )
                }
                // The null description marks this image as decorative. The 6dp top padding drops
                // it slightly below the row's top.
                Image(
                        painter = painterResource(id = endImage),
                        contentDescription = null,
                        modifier = Modifier.padding(top = 6.dp),
                )
            }
        }
        // We render these last as it's under an implied z-index system, the last elements to render are on top
        Image(
                painter = painterResource(id = imagePin),
                contentDescription = null,
                modifier = Modifier
                        .offset(x = 3.dp, y = (-6).dp)
                        .align(Alignment.TopStart)
                        .size(40.dp)
        )
    }
}

/**
 * The preview passes an empty trailing lambda as `selected`, so taps do nothing.
 */
@Preview
@Composable
fun FancyOrderTypeSmallCardPreview() {
    FancyOrderTypeSmallCard(
            modifier = Modifier,
            title = R.string.catering_pickup_option_title,
            subtitle = R.string.catering_pickup_option_subtitle,
            imagePin = R.drawable.ic_holiday_plant,
            endImage = R.drawable.ic_holiday_stacked_cookies,

            ) {}
}

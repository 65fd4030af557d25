/*
 * Renders a store detail screen for the cookie tour: a back bar, a view-only map, directions and
 * call buttons, the selected cookie banner, and address, hours and phone sections, with an order
 * button floating over the bottom. The main composable observes three LiveData values from
 * PriveFenViewModel. The selected store summary drives the header, map and banner, while the
 * fetched store drives the buttons, details and order callback. On first composition it asks the
 * view model to fetch the full store by the selected id, and isLoadingStore switches the details
 * area between a spinner and the content. The smaller composables hold no state and take their
 * colors and text from the caller.
 */
package com.talsabex.compose.cookie_tour.screens

import android.content.Intent
import android.net.Uri
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.backend.fragment.PublicStore
import com.talsabex.R
import com.talsabex.compose.components.PrimaryButton
import com.talsabex.compose.components.ViewOnlyMap
import com.talsabex.compose.components.rememberResizedImagePainter
import com.talsabex.compose.cookie_tour.PriveFenViewModel
import com.talsabex.compose.extensions.ColorExtensions.fromHexToColor
import app.sourcelabel.clickableNoFeedBack
import com.talsabex.compose.theme.AndrewLightGray
import com.talsabex.compose.theme.fontFamilyTalsabexSans
import com.talsabex.ui.components.LoadingIndicator
import com.talsabex.util.extensions.urlEncode
import com.google.android.gms.maps.model.LatLng

/**
 * Expects selectedStoreDetails to be set before this screen opens, since its storeId is the key
 * passed to fetchStore. onBack is fired by the whole top bar, and onOrder receives the fetched
 * store rather than the selected summary.
 */
@Composable
fun PriveFenStoreScreen(viewModel: PriveFenViewModel, onBack: () -> Unit, onOrder: (PublicStore) -> Unit) {
    // observeAsState without an initial value yields null until the LiveData emits, which is why
    // every read below falls back with ?: to an empty string or 0.0.
    val selectedStore = viewModel.selectedStoreDetails.observeAsState()
    val store = viewModel.store.observeAsState()
    // Starts at false, so the details area rather than the spinner is shown until the view model
    // reports loading.
    val isLoadingStore = viewModel.isLoadingStore.observeAsState(false)
    val context = LocalContext.current

    // Keyed on Unit, the effect runs once when the screen enters composition and reads the storeId
    // present at that moment. If no store is selected yet, an empty id is sent, and a later
    // selection does not start another fetch.
    LaunchedEffect(Unit) {
        viewModel.fetchStore(selectedStore.value?.storeId ?: "")
    }

    Box {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(viewModel.tourColors.primaryBackground.fromHexToColor())
        ) {
            // The entire bar, not just the arrow, is the back target, and it uses
            // clickableNoFeedBack rather than clickable.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = viewModel.tourColors.navigationBackground.fromHexToColor())
                    .padding(
                        horizontal = 15.dp,
                        vertical = 13.dp
                    )
                    .clickableNoFeedBack {
                        onBack()
                    },
                horizontalArrangement = Arrangement.spacedBy(5.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_angle_left),
                    contentDescription = "",
                    tint = viewModel.tourColors.navigationText.fromHexToColor()
                )
                Text(
                    text = selectedStore.value?.storeName ?: "",
                    color = viewModel.tourColors.navigationText.fromHexToColor(),
                    style = MaterialTheme.typography.h4
                )
            }

            // Bottom padding of 125dp leaves room so the last detail rows can scroll above the
            // order button, which the outer Box draws on top of this column.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(
                        start = 15.dp,
                        top = 21.dp,
                        end = 15.dp,
                        bottom = 125.dp
                    )
            ) {
                // Latitude and longitude each default to 0.0 when the selected store or a
                // coordinate is missing, so the map always gets a LatLng.
                ViewOnlyMap(
                    Modifier
                        .height(210.dp)
                        .background(
                            color = Color.AndrewLightGray,
                            shape = MaterialTheme.shapes.small
                        )
                        .clip(MaterialTheme.shapes.small),
                    latLng = LatLng(
                        selectedStore.value?.latitude?.toDouble()
                            ?: 0.0, selectedStore.value?.longitude?.toDouble()
                            ?: 0.0
                    )
                )

                Row(
                    modifier = Modifier
                        .padding(top = 15.dp, bottom = 20.dp),
                    horizontalArrangement = Arrangement.spacedBy(15.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // Builds a Google Maps directions URL with the fetched address, passed through
                    // urlEncode, as the destination. Before the store loads, the destination is
                    // empty.
                    PriveFenStoreButton(
                        modifier = Modifier.weight(1f),
                        icon = R.drawable.ic_sign_direction_right,
                        text = stringResource(id = R.string.directions),
                        color = viewModel.tourColors.primaryText.fromHexToColor(),
                        onClick = {
                            val googleMapsUri =
                                Uri.parse("https://www.google.com/maps/dir/?api=1&destination=${store.value?.address?.urlEncode() ?: ""}")
                            val intent = Intent(Intent.ACTION_VIEW, googleMapsUri)
                            context.startActivity(intent)
                        }
                    )
                    // ACTION_DIAL only opens the dialer with the number filled in and does not
                    // place the call itself. Before the store loads, the URI is just tel: with no
                    // number.
                    PriveFenStoreButton(
                        modifier = Modifier.weight(1f),
                        icon = R.drawable.ic_mobile,
                        text = stringResource(id = R.string.call),
                        color = viewModel.tourColors.primaryText.fromHexToColor(),
                        onClick = {
                            val intent = Intent(Intent.ACTION_DIAL)
                            intent.data = Uri.parse("tel:" + (store.value?.phone ?: ""))
                            context.startActivity(intent)
                        }
                    )
                }

                // The banner is left out entirely while no store is selected.
                selectedStore.value?.let {
                    PriveFenStoreCookieImage(
                        cookieImage = it.cookieImage,
                        cookieName = it.cookieName,
                        availability = it.availability,
                        backgroundImage = it.eventImage,
                        backgroundColor = viewModel.tourColors.navigationBackground.fromHexToColor(),
                        textColor = viewModel.tourColors.navigationText.fromHexToColor()
                    )
                }

                // Fades between the spinner and the details each time isLoadingStore changes. The
                // lambda's it is the target state being drawn, not the outer value.
                Crossfade(targetState = isLoadingStore.value, label = "") {
                    if (it) {
                        LoadingIndicator(modifier = Modifier.padding(top = 100.dp))
                    } else {
                        // Converted once here and shared by all three detail sections and their
                        // content lambdas.
                        val primaryColor = viewModel.tourColors.primaryText.fromHexToColor()
                        Column {
                            PriveFenStoreDetailView(
                                modifier = Modifier.padding(top = 5.dp),
                                icon = R.drawable.ic_store,
                                title = stringResource(id = R.string.address),
                                color = primaryColor,
                                content = { PriveFenStoreAddressText(store, primaryColor) }
                            )
                            PriveFenStoreDetailView(
                                icon = R.drawable.ic_clock,
                                title = stringResource(id = R.string.hours),
                                color = primaryColor,
                                content = { PriveFenStoreHoursRows(store, primaryColor) }
                            )
                            PriveFenStoreDetailView(
                                icon = R.drawable.ic_mobile,
                                title = stringResource(id = R.string.phone),
                                color = primaryColor,
                                content = { PriveFenStorePhoneText(store, primaryColor) }
                            )
                        }
                    }
                }
            }
        }
        // Gradient fade behind the order button at the bottom of the screen
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .background(
                    Brush.verticalGradient(
                        listOf(
                            Color.Transparent,
                            viewModel.tourColors.primaryBackground.fromHexToColor()
                        )
                    )
                )
        ) {
            // Tapping before the store has loaded does nothing, because onOrder is only called
            // with a non-null store.
            PrimaryButton(
                modifier = Modifier.padding(
                    start = 30.dp,
                    top = 15.dp,
                    end = 30.dp,
                    bottom = 30.dp
                ),
                text = stringResource(R.string.order_now)
            ) {
                store.value?.let {
                    onOrder(it)
                }
            }
        }
    }
}

/**
 * Outlined pill button. clip comes before clickable so the press ripple stays inside the large
 * rounded shape, and the border uses that same shape. The caller's modifier, such as weight, is
 * applied first.
 */
@Composable
fun PriveFenStoreButton(
    modifier: Modifier = Modifier,
    icon: Int,
    text: String,
    color: Color,
    onClick: () -> Unit
) {
    Box(
        modifier = modifier
            .clip(MaterialTheme.shapes.large)
            .clickable(onClick = onClick)
            .border(
                width = 1.dp,
                color = color,
                shape = MaterialTheme.shapes.large
            )
            .height(40.dp),
        contentAlignment = Alignment.Center
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(5.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = icon),
                contentDescription = "",
                modifier = Modifier.size(20.dp),
                tint = color
            )
            Text(
                text = text,
                color = color,
                style = MaterialTheme.typography.h6
            )
        }
    }
}

/**
 * Banner that lays a cookie image, its name and its availability over an event background image.
 * Every image argument is turned into a painter by rememberResizedImagePainter.
 */
@Composable
fun PriveFenStoreCookieImage(
    cookieImage: String,
    cookieName: String,
    availability: String,
    backgroundImage: String,
    backgroundColor: Color,
    textColor: Color
) {
    // IntrinsicSize.Min measures the children's minimum intrinsic heights before layout, so the
    // box is as tall as the taller of the background image and the 125dp row.
    Box(
        modifier = Modifier
            .height(IntrinsicSize.Min)
            .clip(shape = MaterialTheme.shapes.small)
    ) {
        // FillWidth scales the background image to the banner width, and backgroundColor fills any
        // area the image does not cover.
        Image(
            painter = rememberResizedImagePainter(backgroundImage),
            contentDescription = "",
            modifier = Modifier
                .fillMaxWidth()
                .clip(shape = MaterialTheme.shapes.small)
                .background(backgroundColor),
            contentScale = ContentScale.FillWidth
        )
        // With 14dp top and bottom padding, the 125dp row leaves 97dp for the cookie image height.
        // The row has no start padding.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(125.dp)
                .padding(top = 14.dp, end = 14.dp, bottom = 14.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // FillHeight scales the cookie to the 97dp content height. The -8dp offset shifts it
            // left past the row's start edge without changing the space it takes in layout, so the
            // text column keeps its position.
            Image(
                painter = rememberResizedImagePainter(cookieImage),
                contentDescription = "",
                modifier = Modifier
                    .fillMaxHeight()
                    .offset(x = (-8).dp),
                contentScale = ContentScale.FillHeight
            )
            Column(
                modifier = Modifier.padding(
                    start = 10.dp,
                    top = 2.dp
                ), verticalArrangement = Arrangement.spacedBy(2.dp)
            ) {
                // The availability value is inserted as the format argument of the
                // cookie_tour_availability string resource.
                Text(
                    text = stringResource(R.string.cookie_tour_availability, availability),
                    color = textColor,
                    style = MaterialTheme.typography.subtitle2
                )
                Text(
                    modifier = Modifier.padding(top = 6.dp),
                    text = cookieName,
                    color = textColor,
                    fontSize = 32.sp,
                    fontWeight = FontWeight.Black,
                    fontFamily = fontFamilyTalsabexSans,
                    textAlign = TextAlign.Start
                )
            }
        }
    }
}

/**
 * Section with an icon, a title and caller-supplied content, closed by a Divider. The screen
 * stacks three of these, for address, hours and phone.
 */
@Composable
fun PriveFenStoreDetailView(
    modifier: Modifier = Modifier,
    icon: Int,
    title: String,
    color: Color,
    content: @Composable () -> Unit
) {
    Column(
        modifier = modifier
    ) {
        Row(
            modifier = Modifier.padding(vertical = 15.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Top
        ) {
            Icon(
                painter = painterResource(id = icon),
                contentDescription = "",
                modifier = Modifier.size(24.dp),
                tint = color
            )
            // weight(1f) gives the title and content all the width left after the 24dp icon and
            // the 10dp gap, so long text wraps instead of running past the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(5.dp)
            ) {
                Text(
                    text = title,
                    color = color,
                    style = MaterialTheme.typography.h6
                )
                content()
            }
        }
        // Drawn under every section, including the last one.
        Divider()
    }
}

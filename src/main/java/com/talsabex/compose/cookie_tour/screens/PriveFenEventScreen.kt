/*
 * Shows the detail screen for one selected event. The view model's selectedEventDetails LiveData
 * drives it: while that value is null, only the back row shows. Once it holds details, a scrolling
 * list appears with header, actions, store header, ticket info, one row per store and a footer,
 * and a buy-tickets button floats over the bottom edge. Every color comes from a hex string in
 * viewModel.tourColors, converted by ColorExtensions.fromHexToColor. PriveFenEventDetailsView is a
 * separate row that shows a tour date's logo in a tinted circle beside its date, arena and
 * location.
 */
package com.talsabex.compose.cookie_tour.screens

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.talsabex.TalsabexApp
import com.talsabex.R
import com.talsabex.compose.components.PrimaryButton
import com.talsabex.compose.components.rememberResizedImagePainter
import com.talsabex.compose.cookie_tour.PriveFenEventDetails
import com.talsabex.compose.cookie_tour.PriveFenItem
import com.talsabex.compose.cookie_tour.PriveFenRootScreenView
import com.talsabex.compose.cookie_tour.PriveFenViewModel
import com.talsabex.compose.cookie_tour.getTourDateString
import com.talsabex.compose.extensions.ColorExtensions
import app.sourcelabel.clickableNoFeedBack
import com.talsabex.models.events.analytics.TourEvent

@Composable
fun PriveFenEventScreen(
    viewModel: PriveFenViewModel,
    onBack: () -> Unit,
    onNavigate: (PriveFenRootScreenView) -> Unit
) {
    // observeAsState yields null until the LiveData first emits, and each later emission
    // recomposes this screen with the new details.
    val eventDetails = viewModel.selectedEventDetails.observeAsState()
    val context = LocalContext.current

    // Box stacks its children in order, so the button overlay declared after the Column is drawn
    // on top of the list, anchored to the bottom.
    Box {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(ColorExtensions.fromHexToColor(viewModel.tourColors.navigationBackground))
        ) {
            // Tapping anywhere in this row, not only the arrow icon, calls onBack.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 13.dp, horizontal = 15.dp)
                    .clickableNoFeedBack { onBack() },
                horizontalArrangement = Arrangement.spacedBy(5.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_angle_left),
                    contentDescription = "",
                    tint = ColorExtensions.fromHexToColor(viewModel.tourColors.navigationText),
                )
                Text(
                    text = stringResource(id = R.string.cookie_tour_show_details),
                    color = ColorExtensions.fromHexToColor(viewModel.tourColors.navigationText),
                    style = MaterialTheme.typography.h4,
                )
            }
            // The list is built only when details exist, so the sections below can use details
            // without null checks.
            eventDetails.value?.let { details ->
                LazyColumn {
                    item {
                        PriveFenEventHeader(details)
                    }
                    item {
                        PriveFenEventActions(details, viewModel)
                    }
                    item {
                        PriveFenEventStoresHeader(details, viewModel)
                    }
                    item {
                        PriveFenEventTicketsInfo(details, viewModel)
                    }
                    // Adds one row per entry in details.stores, in list order; the index is
                    // ignored, and an empty list simply adds no rows between ticket info and
                    // footer.
                    itemsIndexed(details.stores) { _, item ->
                        PriveFenEventStoreItem(item, viewModel, onNavigate)
                    }
                    item {
                        PriveFenEventFooter()
                    }
                }
            }
        }
        // The overlay is also tied to non-null details, so the button never appears without a link
        // to open. The gradient runs from transparent to the navigation background, so list
        // content fades out behind the button.
        eventDetails.value?.let { details ->
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .background(Brush.verticalGradient(
                        listOf(
                            Color.Transparent,
                            ColorExtensions.fromHexToColor(viewModel.tourColors.navigationBackground)
                        )
                    )),
            ) {
                PrimaryButton(
                    text = stringResource(id = R.string.cookie_tour_buy_tickets),
                    modifier = Modifier
                        .padding(start = 30.dp, end = 30.dp, bottom = 30.dp, top = 15.dp),
                ) {
                    // The analytics call carries the tour id and the venue name taken from
                    // details.details.name, and it runs before startActivity.
                    val params = Bundle()
                    params.putString("tourId", viewModel.tourId)
                    params.putString("venueName", details.details.name)
                    TalsabexApp.analytics.logEvent(TourEvent.TourVenueBuyTicketsSelected, params)
                    // ACTION_VIEW with the parsed details.link lets the system choose an app that
                    // handles that URI. The context comes from LocalContext, captured during
                    // composition.
                    val intent = Intent(
                        Intent.ACTION_VIEW, Uri.parse(details.link)
                    )
                    context.startActivity(intent)
                }
            }
        }
    }
}

/**
 * Draws a single tour date entry. The caller supplies all three colors, so this row has no
 * dependency on the view model or its theme.
 */
@Composable
fun PriveFenEventDetailsView(
    details: PriveFenItem.TourDateDetails,
    circleColor: Color,
    logoColor: Color,
    textColor: Color
) {
    Row(
        modifier = Modifier
            .padding(top = 20.dp, bottom = 15.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // The circle background is painted at 48dp, and the 36dp logo is centered inside it,
        // leaving a 6dp ring on each side.
        Box(
            modifier = Modifier
                .background(circleColor, CircleShape)
                .size(48.dp)
                .clip(CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            // Icon applies logoColor as a tint over the loaded image, so the logo is drawn in that
            // one color.
            Icon(
                painter = rememberResizedImagePainter(details.logo),
                contentDescription = "",
                modifier = Modifier.size(36.dp),
                tint = logoColor
            )
        }
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(2.dp)
        ) {
            // The heading joins the formatted tour date and the arena with a spaced dash, and the
            // location is shown beneath it in a smaller style.
            Text(
                text = details.getTourDateString() + " - " + details.arena,
                color = textColor,
                style = MaterialTheme.typography.h6,
            )
            Text(
                text = details.location,
                color = textColor,
                style = MaterialTheme.typography.subtitle2,
            )
        }
    }
}

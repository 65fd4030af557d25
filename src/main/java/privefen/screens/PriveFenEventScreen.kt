/*
 * Renders the detail screen for one selected tour date. It shows a back row, and once the view
 * model's selected detail has a value, a scrolling list with an image, a date and venue header,
 * social buttons, a stores header and one row per store, plus a ticket button laid over the
 * bottom. PriveFenEventDetailsView draws the header block, and the screen feeds it colours taken
 * from viewModel.tourState. Each tap first logs an analytics event whose Bundle carries tourId. It
 * then sends BACK to onAction, navigates to a store route, or opens the ticket link in another
 * app.
 */
package privefen.screens

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.talsabex.TalsabexApp
import com.talsabex.R
import com.talsabex.models.events.analytics.TourEvent
import app.ui.components.PrimaryButtonWithGradient
import app.ui.components.rememberResizedImagePainter
import app.privefen.SocialMediaButtons
import app.privefen.TourDateStoreView
import app.privefen.TourDateStoresHeader
import app.destinations.PriveFenStoreScreenDestination
import app.sourcelabel.clickableNoFeedBack
import app.sourcelabel.statusBarPadding
import app.navigation.Navigator
import app.tour.TourItem
import app.tour.TourAction
import app.tour.formatTourDate
import app.tour.TourViewModel
import com.talsabex.models.events.analytics.TourEvent2
import app.tour.PriveFenEventDetails

/**
 * All three colours come from the caller, so this block has no theme of its own; the screen passes
 * header background, header tint and primary text from tourState.
 */
@Composable
fun PriveFenEventDetailsView(
    details: TourItem.TourDateDetails,
    backgroundColor: Color,
    iconTint: Color,
    textColor: Color
) {
    // Top alignment keeps the 48dp logo level with the first text line even when the location text
    // wraps and makes the column taller.
    Row(
        modifier = Modifier.padding(top = 20.dp, bottom = 15.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Logo
        Box(
            modifier = Modifier
                .background(backgroundColor, CircleShape)
                .size(48.dp)
                .clip(CircleShape),
            contentAlignment = Alignment.Center
        ) {
            // Icon applies iconTint as a colour filter, so the logo is drawn in that single
            // colour; a 36dp icon in a 48dp circle leaves a 6dp margin on each side.
            Icon(
                painter = rememberResizedImagePainter(details.logo),
                contentDescription = "",
                modifier = Modifier.size(36.dp),
                tint = iconTint
            )
        }
        // The first line joins the formatted date and the arena with " - ", so a date text "X" and
        // arena "Y" read "X - Y".
        Column(
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Date
            Text(
                text = "${formatTourDate(details)} - ${details.arena}",
                color = textColor,
                style = MaterialTheme.typography.labelMedium
            )
            // Location
            Text(
                text = details.location,
                color = textColor,
                style = MaterialTheme.typography.titleMedium
            )
        }
    }
}

@Composable
fun PriveFenEventScreen(
    navigator: Navigator,
    viewModel: TourViewModel,
    onAction: (TourAction) -> Unit
) {
    // observeAsState starts at null, so on the first frame and whenever the LiveData holds null,
    // both the list and the buy button are skipped and only the back row is shown; every new
    // emission recomposes the screen.
    val details by viewModel.selectedTourDetail.observeAsState(null)
    // Read here during composition because the click lambda below runs outside composition, where
    // LocalContext.current cannot be read.
    val context = LocalContext.current

    // Children of the Box stack in order, so the buy button declared after the Column draws on top
    // of the list.
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(viewModel.tourState.primaryBackground),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp, vertical = 13.dp)
                    .statusBarPadding()
                    .clickableNoFeedBack {
                        // Back is handed to the caller through onAction, while the store taps
                        // below use navigator directly.
                        onAction(TourAction.BACK)
                    },
                horizontalArrangement = Arrangement.spacedBy(5.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_back_arrow),
                    contentDescription = "",
                    tint = viewModel.tourState.navigationText
                )
                Text(
                    text = stringResource(
                        id = R.string.back_to_tour
                    ),
                    color = viewModel.tourState.navigationText,
                    style = MaterialTheme.typography.headlineSmall
                )
            }
            // The whole list depends on non-null details; no loading or empty placeholder is drawn
            // in its place.
            details?.let { tourDateDetails ->
                LazyColumn {
                    item {
                        // aspectRatio comes before padding, so the height is taken from the full
                        // width and the padding then narrows only the image. For example, a 360dp
                        // width gives 202.5dp of height and a 330×202.5dp image area, and
                        // FillBounds stretches the picture to fit it.
                        Image(
                            painter = rememberResizedImagePainter(tourDateDetails.image),
                            contentDescription = "",
                            modifier = Modifier
                                .fillMaxWidth()
                                .aspectRatio(16f / 9f)
                                .padding(horizontal = 15.dp)
                                .clip(MaterialTheme.shapes.small)
                                .background(Color.Black),
                            contentScale = ContentScale.FillBounds
                        )
                    }
                    item {
                        Column(
                            modifier = Modifier.padding(horizontal = 15.dp)
                        ) {
                            // The wrapping Column only adds the 15dp side padding the other rows
                            // also use.
                            PriveFenEventDetailsView(
                                details = tourDateDetails.details,
                                backgroundColor = viewModel.tourState.headerBackground,
                                iconTint = viewModel.tourState.headerTint,
                                textColor = viewModel.tourState.primaryText
                            )
                        }
                    }
                    item {
                        Column(
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Divider()
                            // The bundle holds only tourId, so the logged event does not record
                            // which social item was tapped.
                            SocialMediaButtons(
                                socialMediaItems = tourDateDetails.socials,
                                backgroundColor = viewModel.tourState.socialIconTint,
                                borderColor = viewModel.tourState.socialBorder,
                                onClick = {
                                    val bundle =
                                        Bundle().apply { putString("tourId", viewModel.tourId) }
                                    TalsabexApp.analytics.logEvent(TourEvent.TourVenueSocialSelected, bundle)
                                }
                            )
                            Divider()
                        }
                    }
                    // storesInfo feeds the header, and the store rows below come from the separate
                    // stores list.
                    item {
                        Column(
                            modifier = Modifier.padding(start = 15.dp, top = 15.dp, end = 15.dp)
                        ) {
                            TourDateStoresHeader(
                                info = tourDateDetails.storesInfo,
                                textColor = viewModel.tourState.primaryText,
                                accentColor = viewModel.tourState.secondaryText
                            )
                        }
                    }
                    // Rows have no explicit key, so the list tells them apart by position in
                    // stores.
                    itemsIndexed(tourDateDetails.stores) { i, storeEvent ->
                        Column(
                            modifier = Modifier.padding(horizontal = 15.dp)
                        ) {
                            TourDateStoreView(
                                store = storeEvent,
                                textColor = viewModel.tourState.primaryText,
                                accentColor = viewModel.tourState.secondaryText,
                                selected = 0 != i,
                                onClick = {
                                    val bundle = Bundle().apply {
                                        // Each store tap logs both tourId and the tapped store's
                                        // storeId.
                                        putString("tourId", viewModel.tourId)
                                        // The order after logging matters: selectStore runs before
                                        // navigate, so the view model already holds this store
                                        // when the new route, which also carries storeId, is
                                        // pushed.
                                        putString("storeId", storeEvent.storeId)
                                    }
                                    TalsabexApp.analytics.logEvent(TourEvent.TourVenueStoreSelected, bundle)
                                    viewModel.selectStore(storeEvent)
                                    navigator.navigate(
                                        PriveFenStoreScreenDestination.toRoute(storeId = storeEvent.storeId)
                                    )
                                }
                            )
                        }
                    }
                    // The button is laid over the bottom of the Box, so this 100dp tail lets the
                    // last store row scroll up clear of it.
                    item {
                        // Bottom spacing
                        Spacer(modifier = Modifier.height(100.dp))
                    }
                }
            }
        }
        // This is a second null check, because the button sits outside the Column as a direct Box
        // child; that is what lets BottomCenter alignment place it over the list.
        details?.let { tourDateDetails ->
            PrimaryButtonWithGradient(
                modifier = Modifier
                    .align(Alignment.BottomCenter),
                text = stringResource(id = R.string.buy_tickets),
                color = viewModel.tourState.primaryBackground,
                onClick = {
                    val bundle = Bundle().apply {
                        // The click logs first and then builds an ACTION_VIEW intent from
                        // tourDateDetails.link and starts it with the captured context, so the
                        // event is recorded before the link opens in another app.
                        putString("tourId", viewModel.tourId)
                        // The venue name logged here comes from details.name, not from the arena
                        // field shown in the header text.
                        putString("venueName", tourDateDetails.details.name)
                    }
                    TalsabexApp.analytics.logEvent(TourEvent.TourVenueBuyTicketsSelected, bundle)
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(tourDateDetails.link))
                    context.startActivity(intent)
                }
            )
        }

    }

}

/*
 * Draws the event screen's rows as separate composables, each fed the event's
 * PriveFenEventDetails. Every row except the header and footer turns hex strings from
 * viewModel.tourColors into colours through ColorExtensions.fromHexToColor. Taps leave this code
 * in two ways: a social button starts a view intent for its link, and a store row records the
 * store on the view model before asking the caller to navigate.
 */
package com.talsabex.compose.cookie_tour.screens

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.talsabex.R
import com.talsabex.compose.components.rememberResizedImagePainter
import com.talsabex.compose.cookie_tour.PriveFenEventDetails
import com.talsabex.compose.cookie_tour.PriveFenItem
import com.talsabex.compose.cookie_tour.PriveFenRootScreenView
import com.talsabex.compose.cookie_tour.PriveFenViewModel
import com.talsabex.compose.cookie_tour.components.SocialMediaButton
import com.talsabex.compose.cookie_tour.components.TourDateStoreView
import com.talsabex.compose.cookie_tour.components.TourDateStoresHeader
import com.talsabex.compose.cookie_tour.getTourDateString
import com.talsabex.compose.extensions.ColorExtensions
import com.talsabex.util.extensions.ImageWidthConst
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row

// The rows of the event screen's list, top to bottom.

/** The event's image, then its logo, date, arena and location. */
@Composable
fun PriveFenEventHeader(details: PriveFenEventDetails) {
    // The 15 dp side padding is the same as in the actions, stores header and tickets rows, so the
    // rows line up.
    Column(modifier = Modifier.padding(horizontal = 15.dp)) {
        // The image is asked for at the LARGE width and drawn full width at 1.5:1, cropped so any
        // source shape fills that frame.
        Image(
            painter = rememberResizedImagePainter(details.image, ImageWidthConst.LARGE),
            contentDescription = "",
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.5f),
            contentScale = ContentScale.Crop
        )
        // Gets the nested details object rather than the wrapper, with fixed white and black
        // colours and the theme's onPrimary instead of the tour colours the other rows use.
        PriveFenEventDetailsView(
            details = details.details,
            circleColor = Color.White,
            logoColor = Color.Black,
            textColor = MaterialTheme.colors.onPrimary
        )
    }
}

/** One button per social link of the tour; a tap opens the link. */
@Composable
fun PriveFenEventActions(details: PriveFenEventDetails, viewModel: PriveFenViewModel) {
    // Read during composition because the click lambda below runs outside it and cannot read
    // LocalContext itself.
    val context = LocalContext.current
    Row(
        modifier = Modifier.padding(horizontal = 15.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // An empty socials list leaves the row empty.
        details.socials.forEach { item ->
            SocialMediaButton(
                socialMediaItem = item,
                iconTint = ColorExtensions.fromHexToColor(viewModel.tourColors.socialIconTint),
                borderColor = ColorExtensions.fromHexToColor(viewModel.tourColors.socialBorder),
            ) {
                // The link string is parsed as given, and the system picks the app that views it.
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.link)))
            }
        }
    }
}

/** The offering's week, cookie and number of stores. */
@Composable
fun PriveFenEventStoresHeader(details: PriveFenEventDetails, viewModel: PriveFenViewModel) {
    Column(modifier = Modifier.padding(horizontal = 15.dp, vertical = 10.dp)) {
        TourDateStoresHeader(
            info = details.storesInfo,
            primaryTextColor = ColorExtensions.fromHexToColor(viewModel.tourColors.primaryText),
            secondaryTextColor = ColorExtensions.fromHexToColor(viewModel.tourColors.secondaryText)
        )
    }
}

/** The show's date, for the tickets below. */
@Composable
fun PriveFenEventTicketsInfo(details: PriveFenEventDetails, viewModel: PriveFenViewModel) {
    // Fills the cookie_tour_date string with the nested details as formatted by getTourDateString.
    Text(
        text = stringResource(R.string.cookie_tour_date, details.details.getTourDateString()),
        modifier = Modifier.padding(horizontal = 15.dp, vertical = 5.dp),
        color = ColorExtensions.fromHexToColor(viewModel.tourColors.secondaryText),
        style = MaterialTheme.typography.subtitle2
    )
}

/** One store of the event; a tap selects it and opens the store screen. */
@Composable
fun PriveFenEventStoreItem(
    item: PriveFenItem.TourDateStore,
    viewModel: PriveFenViewModel,
    onNavigate: (PriveFenRootScreenView) -> Unit
) {
    // Here every store gets a divider, unlike the list view, which leaves it off a store that
    // follows a non-store row.
    TourDateStoreView(
        store = item,
        primaryTextColor = ColorExtensions.fromHexToColor(viewModel.tourColors.primaryText),
        secondaryTextColor = ColorExtensions.fromHexToColor(viewModel.tourColors.secondaryText),
        showDivider = true
    ) {
        // The selection is recorded before navigating, so it is already set when the store screen
        // is requested.
        viewModel.setSelectedStoreFromStore(item)
        onNavigate(PriveFenRootScreenView.StoreScreen)
    }
}

/** Room under the last store, so it can scroll clear of the pinned tickets button. */
@Composable
fun PriveFenEventFooter() {
    // 100 dp of empty height at the end of the list.
    Spacer(modifier = Modifier.height(100.dp))
}

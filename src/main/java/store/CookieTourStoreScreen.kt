/*
 * Renders one store of the cookie tour from the view model's observed store detail. A
 * LaunchedEffect pushes the incoming id into the view model, and the detail that comes back fills
 * the navigation bar title and the body. Until a detail arrives, only the bar is drawn, with an
 * empty title. Every colour comes from the view model's tourState, not the Material theme. The
 * body is a scrollable column with a static map, a directions button that opens another app, and
 * the cookie card.
 */
package store

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.sourcelabel.clickableNoFeedBack
import app.tour.TourAction
import app.tour.TourViewModel
import com.google.android.gms.maps.model.LatLng
import com.talsabex.R
import com.talsabex.compose.components.ViewOnlyMap
import com.talsabex.compose.cookie_tour.screens.PriveFenStoreButton
import com.talsabex.compose.cookie_tour.screens.PriveFenStoreCookieImage

/**
 * The tour's store screen: selects the store [storeId] on the tour's view model and shows its
 * name, location, directions and the tour cookie it serves. Back goes through [getPassConfig]
 * with [TourAction.BACK], like the other tour screens.
 */
@Composable
fun CookieTourStoreScreen(
    storeId: String?,
    viewModel: TourViewModel,
    getPassConfig: (TourAction) -> Unit,
) {
    // Null until the LiveData emits, and every read below handles that null.
    val store by viewModel.selectedStoreDetail.observeAsState()
    val colors = viewModel.tourState
    val context = LocalContext.current

    // A null id keeps whatever store the list or map selected before navigating here.
    LaunchedEffect(storeId) {
        // The effect is keyed on storeId, so the selection reruns only when the id changes, not on
        // each recomposition.
        storeId?.let { viewModel.selectStoreById(it) }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.primaryBackground)
    ) {
        // A tap on the bar sends BACK through getPassConfig rather than popping the screen
        // directly, so the tour decides where back leads.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(colors.navigationBackground)
                .padding(horizontal = 15.dp, vertical = 13.dp)
                .clickableNoFeedBack { getPassConfig(TourAction.BACK) },
            horizontalArrangement = Arrangement.spacedBy(5.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_angle_left),
                contentDescription = "",
                tint = colors.navigationText
            )
            // Shows an empty title while the store detail is still null.
            Text(
                text = store?.storeName ?: "",
                color = colors.navigationText,
                style = MaterialTheme.typography.h4
            )
        }
        // Latitude and longitude arrive as strings, and any value that fails to parse becomes 0.0.
        // For example, a blank latitude with longitude "2.35" gives LatLng(0.0, 2.35). The map and
        // the directions request both use that one point.
        store?.let { details ->
            val latLng = LatLng(
                details.latitude.toDoubleOrNull() ?: 0.0,
                details.longitude.toDoubleOrNull() ?: 0.0
            )
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(start = 15.dp, top = 21.dp, end = 15.dp, bottom = 30.dp)
            ) {
                ViewOnlyMap(
                    Modifier
                        .height(210.dp)
                        .clip(MaterialTheme.shapes.small),
                    latLng = latLng
                )
                // The row has a single weighted child, so the directions button takes the row's
                // full width.
                Row(modifier = Modifier.padding(top = 15.dp, bottom = 20.dp)) {
                    // Builds a directions request to the parsed coordinates and starts an
                    // ACTION_VIEW intent with the composition's Context, leaving the choice of app
                    // to the system.
                    PriveFenStoreButton(
                        modifier = Modifier.weight(1f),
                        icon = R.drawable.ic_sign_direction_right,
                        text = stringResource(id = R.string.directions),
                        color = colors.primaryText,
                        onClick = {
                            val uri = Uri.parse(
                                "https://www.google.com/maps/dir/?api=1&destination=${latLng.latitude},${latLng.longitude}"
                            )
                            context.startActivity(Intent(Intent.ACTION_VIEW, uri))
                        }
                    )
                }
                // The card borrows the navigation bar's background and text colours, so it matches
                // the top bar.
                PriveFenStoreCookieImage(
                    cookieImage = details.cookieImage,
                    cookieName = details.cookieName,
                    availability = details.availability,
                    backgroundImage = details.eventImage,
                    backgroundColor = colors.navigationBackground,
                    textColor = colors.navigationText
                )
            }
        }
    }
}

/*
 * Renders a scrollable tour screen: a cropped banner, then a row of social buttons, then either a
 * notice that there are no events or the filtered list of tour entries. Three observed view-model
 * streams (socials, filteredMarkers, searchQuery) drive recomposition, and every color comes from
 * viewModel.tourState. Taps on date details and store entries go to the caller's callbacks, while
 * taps on social buttons only log an analytics event. Week headers have no click handler.
 */
package privefen.screens

import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.privefen.SocialMediaButtons
import app.privefen.TourDateDetailsView
import app.privefen.TourDateStoreView
import app.privefen.TourDateStoresHeader
import app.ui.components.rememberResizedImagePainter
import app.tour.TourItem
import app.tour.TourViewModel
import com.talsabex.TalsabexApp
import com.talsabex.R
import com.talsabex.models.events.analytics.TourEvent
import com.talsabex.models.events.analytics.TourEvent2

@Composable
fun PriveFenListView(
    viewModel: TourViewModel,
    onClickEvent: (TourItem.TourDateDetails) -> Unit,
    onClickStore: (TourItem.StoreEvent) -> Unit
) {
    // Starting from an empty list means the social row renders with no buttons until the LiveData
    // first emits.
    val socials = viewModel.socials.observeAsState(initial = listOf())
    // Because the initial value is an empty list, the no-events notice appears on first
    // composition until filteredMarkers delivers its first value.
    val sections = viewModel.filteredMarkers.observeAsState(initial = listOf())
    // The search text is read only to decide whether week headers show their secondary content.
    val search = viewModel.searchQuery.collectAsState()

    LazyColumn(modifier = Modifier
        .background(viewModel.tourState.primaryBackground)
        .fillMaxSize()
    ) {

        item {
            // An aspect ratio of 3 makes the banner height a third of its width, so a 360dp-wide
            // screen gives a 120dp banner. Crop fills that box without distorting the image.
            Image(
                painter = rememberResizedImagePainter(viewModel.marketingBanner),
                contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(3f)
                    .background(Color.Black),
                contentScale = ContentScale.Crop
            )
        }

        item {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                SocialMediaButtons(
                    socials.value,
                    viewModel.tourState.socialIconTint,
                    viewModel.tourState.socialBorder,
                    onClick = {
                        val bundle = Bundle().apply {
                            // The tour id is attached so the logged event can be tied to this
                            // tour. The handler only logs and performs no navigation.
                            putString("tourId", viewModel.tourId)
                        }
                        TalsabexApp.analytics.logEvent(
                            TourEvent.TourListSocialSelected,
                            bundle
                        )
                    }
                )
                // The divider sits inside the centered column, under the social buttons, to
                // separate them from the list below.
                Divider()
            }
        }

        // The comparison with true is needed because the state value is nullable. A null value
        // falls through to the else branch, which then renders an empty list.
        if (sections.value?.isEmpty() == true) {
            item {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(15.dp)
                        .border(1.dp, Color.Black.copy(alpha = 0.1f), MaterialTheme.shapes.small)
                        .padding(horizontal = 15.dp, vertical = 18.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(id = R.string.tour_details_noevents),
                        color = viewModel.tourState.secondaryText,
                        style = MaterialTheme.typography.body1,
                    )
                }
            }
        } else {
            // The index is kept so a store entry can look at the entry before it.
            itemsIndexed(
                items = sections.value ?: listOf()
            ) { index, item ->
                Column(
                    modifier = Modifier
                        .padding(horizontal = 15.dp)
                ) {
                    // Any other TourItem subtype falls to the empty else branch, which still emits
                    // an empty padded Column.
                    when (item) {
                        is TourItem.TourDateDetails -> {
                            Column(
                                Modifier.padding(top = 15.dp)
                            ) {
                                TourDateDetailsView(
                                    details = item,
                                    titleColor = viewModel.tourState.headerText,
                                    backgroundColor = viewModel.tourState.headerBackground,
                                    iconColor = viewModel.tourState.headerTint,
                                    onClick = {
                                        onClickEvent(item)
                                    },
                                )
                            }
                        }

                        is TourItem.WeekInfo -> {
                            Column(
                                Modifier.padding(top = 15.dp)
                            ) {
                                // showSecondary is true only for an empty query. A null query
                                // gives false, the same as a non-empty search.
                                TourDateStoresHeader(
                                    info = item,
                                    textColor = viewModel.tourState.primaryText,
                                    accentColor = viewModel.tourState.secondaryText,
                                    showSecondary = search.value?.isEmpty() == true
                                )
                            }
                        }

                        is TourItem.StoreEvent -> {
                            // A line is shown when the previous entry is also a store
                            val isAfterWeek =
                                sections.value?.getOrNull(index - 1) is TourItem.StoreEvent
                            // For entries WeekInfo, StoreEvent, StoreEvent, the first store gets
                            // selected = false and the second gets true. At index 0, getOrNull(-1)
                            // returns null, so the first entry is never selected.
                            TourDateStoreView(
                                store = item,
                                textColor = viewModel.tourState.primaryText,
                                accentColor = viewModel.tourState.secondaryText,
                                selected = isAfterWeek,
                                onClick = {
                                    onClickStore(item)
                                }
                            )
                        }

                        else -> {}
                    }
                }
            }
        }
    }
}

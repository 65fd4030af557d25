/*
 * Draws a tour screen with a header, then either a loading indicator or a list or map of tour
 * items with a button that switches between the two. All state is read from the TourViewModel:
 * LiveData through observeAsState and the search query through collectAsState. The screen writes
 * view-mode and camera changes straight back into that model, which triggers recomposition.
 * Picking a venue or store logs an analytics event with the tour id, records the choice on the
 * view model, and then navigates to the event or store screen.
 */
package privefen.screens

import android.os.Bundle

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.Crossfade
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import app.privefen.PriveFenHeader
import app.privefen.PriveFenViewButton
import app.privefen.map.PriveFenMapView
import app.privefen.marker.CurrentLocationPosition
import com.talsabex.compose.map_view.TourType
import app.destinations.PriveFenEventScreenDestination
import app.destinations.PriveFenStoreScreenDestination
import app.location.LoadingIndicator
import app.navigation.Navigator
import app.navigation3.BackHandler
import app.sourcelabel.ColorParser
import app.tour.TourAction
import app.tour.TourFetchError
import app.tour.TourViewModel

import com.talsabex.TalsabexApp
import com.talsabex.models.events.analytics.TourEvent
import com.talsabex.util.extensions.DefaultLocationKt.getDefaultLatLng
import com.talsabex.models.events.analytics.AnalyticsEvent

/**
 * Recomposes whenever any observed value changes. onAction is called here only with
 * TourAction.CLOSE. Navigation to the detail screens goes through navigator instead.
 */
@Composable
fun PriveFenMainScreen(
    navigator: Navigator,
    viewModel: TourViewModel,
    onAction: (TourAction) -> Unit,
) {
    // Until the LiveData emits, the screen acts as if it is in list mode. So the list is shown,
    // and back or header back closes the screen.
    val viewMode = viewModel.viewMode.observeAsState(
        initial = TourViewMode.List,
    )
    // The fallback is the default location at zoom 0. It is used until selectedCamera emits, and
    // the map's own position updates then replace it.
    val currentRegion = viewModel.selectedCamera.observeAsState(
        initial = CurrentLocationPosition(
            position = getDefaultLatLng(),
            zoom = 0f
        )
    )
    // No initial value is given, so this stays null until mapCamera emits, and null is passed to
    // the map as defaultPosition.
    val regionToLocation = viewModel.mapCamera.observeAsState()
    // This starts as false. Before the first emission, the loading indicator is hidden and the
    // second header branch below can match.
    val isLoading = viewModel.isLoading.observeAsState(
        initial = false,
    )
    // Only TourFetchError.TourFetch changes the layout. Null and any other error value render the
    // screen normally.
    val tourFetchNetworkError = viewModel.error.observeAsState(
        initial = null,
    )
    // collectAsState without an initial value reads the flow's current value, so the search text
    // is available on the first frame.
    val searchTerm = viewModel.searchQuery.collectAsState()

    // Back is handled in two steps. From map mode it returns to list mode; from list mode it
    // closes the screen. The header's onBack below repeats the same rule.
    BackHandler {
        if (viewMode.value == TourViewMode.Map) {
            viewModel.viewMode.value = TourViewMode.List
        } else {
            onAction(TourAction.CLOSE)
        }
    }

    Column(
        modifier = Modifier.fillMaxSize().background(Color(viewModel.backgroundColor.toULong()))
    ) {
        // This is read as a plain property, not observed state, so a change to it alone does not
        // recompose this screen.
        val value = viewModel.initialTour
        // The header choice depends on initialTour, isLoading and the error. Example: initialTour
        // is set and the error is null, so the first branch shows even while loading. If
        // initialTour is null and isLoading is true, no header is drawn at all. A TourFetch error
        // also suppresses both branches.
        when {
            value != null && tourFetchNetworkError.value != TourFetchError.TourFetch -> {
                val tour = value
                // The colours come from the tour's hex strings. When ColorParser returns null, the
                // current Material theme's onSurface and surface colours are used instead.
                PriveFenHeader(
                    title = tour.tourName,
                    color = ColorParser.parseHexColor(tour.tourColors.navigationText)
                        ?: MaterialTheme.colorScheme.onSurface,  // Dynamic default
                    backgroundColor = ColorParser.parseHexColor(
                        tour.tourColors.navigationBackground
                    ) ?: MaterialTheme.colorScheme.surface,  // Dynamic default
                    searchText = searchTerm.value,
                    tourId = viewModel.tourId,
                    onBack = {
                        if (viewMode.value == TourViewMode.Map) {
                            viewModel.viewMode.value = TourViewMode.List
                        } else {
                            onAction(TourAction.CLOSE)
                        }
                    },
                    onSearch = {
                        viewModel.updateSearchTerm(it)
                    }
                )
            }

            // This is the header used when there is no initial tour. Its title and colours come
            // from the view model's tourName and tourState, not from a parsed tour.
            !isLoading.value && tourFetchNetworkError.value != TourFetchError.TourFetch -> {
                val tourName = viewModel.tourName
                PriveFenHeader(
                    title = tourName,
                    color = viewModel.tourState.navigationText,
                    backgroundColor = viewModel.tourState.navigationBackground,
                    searchText = searchTerm.value,
                    tourId = viewModel.tourId,
                    onBack = {
                        if (viewMode.value == TourViewMode.Map) {
                            viewModel.viewMode.value = TourViewMode.List
                        } else {
                            onAction(TourAction.CLOSE)
                        }
                    },
                    onSearch = {
                        viewModel.updateSearchTerm(it)
                    }
                )
            }
        }
        // The fade runs between the loading and loaded states. The content lambda receives the
        // isLoading value that is being shown.
        Crossfade(
            targetState = isLoading.value,
            label = ""
        ) {
            // Loading wins over everything else. With a TourFetch error and no loading, this area
            // renders nothing.
            when {
                it!! -> LoadingIndicator()

                tourFetchNetworkError.value != TourFetchError.TourFetch -> {
                    // The Box lets the view-switch button be drawn on top of the list or map
                    // content.
                    Box {
                        // Switching between list and map cross-fades the outgoing and incoming
                        // views at the same time.
                        AnimatedContent(
                            targetState = viewMode.value,
                            transitionSpec = { fadeIn() togetherWith fadeOut() },
                            label = ""
                        ) { targetState ->
                            when (targetState) {
                                TourViewMode.List -> {
                                    // Venue and store taps each log their own event with the tour
                                    // id and the venue name or store id. They then store the
                                    // selection on the view model and navigate. The event route
                                    // carries no arguments, while the store route carries the
                                    // store id.
                                    PriveFenListView(
                                        viewModel = viewModel,
                                        onClickEvent = {
                                            val bundle = Bundle()
                                            bundle.putString("tourId", viewModel.tourId)
                                            bundle.putString("venueName", it.name)
                                            TalsabexApp.analytics.logEvent(
                                                loggableEvent = TourEvent.TourListVenueSelected,
                                                params = bundle
                                            )
                                            viewModel.selectTourItem(it)
                                            navigator.navigate(
                                                direction = PriveFenEventScreenDestination.toRoute()
                                            )
                                        },
                                        onClickStore = {
                                            val bundle = Bundle()
                                            bundle.putString("tourId", viewModel.tourId)
                                            bundle.putString("storeId", it.storeId)
                                            TalsabexApp.analytics.logEvent(
                                                loggableEvent = TourEvent.TourListStoreSelected,
                                                params = bundle
                                            )
                                            viewModel.selectStore(it)
                                            navigator.navigate(
                                                direction = PriveFenStoreScreenDestination.toRoute(
                                                    storeId = it.storeId
                                                )
                                            )
                                        }
                                    )
                                }

                                TourViewMode.Map -> {
                                    // currentPosition uses the default location at zoom 0 if the
                                    // observed camera is null. The map is given
                                    // viewModel.currentItems, and the search text is passed along
                                    // with them.
                                    PriveFenMapView(
                                        searchQuery = searchTerm.value,
                                        currentPosition = currentRegion.value ?: CurrentLocationPosition(getDefaultLatLng(), 0f),
                                        tours = viewModel.currentItems,
                                        defaultPosition = regionToLocation.value,
                                        onPositionUpdate = {
                                            viewModel.selectedCamera.value = it
                                        },
                                        onClickMarker = {
                                            when (it.tourType) {
                                                // A venue marker is looked up by its id, unlike the
                                                // list, which passes the item object itself. Marker
                                                // types other than VENUE and STORE are ignored.
                                                TourType.VENUE -> {
                                                    val bundle = Bundle()
                                                    bundle.putString("tourId", viewModel.tourId)
                                                    bundle.putString("venueName", it.name)
                                                    TalsabexApp.analytics.logEvent(
                                                        loggableEvent = TourEvent.TourMapVenueSelected,
                                                        params = bundle
                                                    )
                                                    // selectTourItemById runs before navigate, so the
                                                    // selection is set on the view model before the
                                                    // event screen is routed to.
                                                    viewModel.selectTourItemById(
                                                        id = it.id
                                                    )
                                                    navigator.navigate(
                                                        direction = PriveFenEventScreenDestination.toRoute()
                                                    )
                                                }

                                                // For stores, the marker id serves as the store id
                                                // in the analytics bundle, in selectStoreById and in
                                                // the route.
                                                TourType.STORE -> {
                                                    val bundle = Bundle()
                                                    bundle.putString("tourId", viewModel.tourId)
                                                    bundle.putString("storeId", it.id)
                                                    TalsabexApp.analytics.logEvent(
                                                        loggableEvent = TourEvent.TourMapStoreSelected,
                                                        params = bundle
                                                    )
                                                    viewModel.selectStoreById(
                                                        storeId = it.id
                                                    )
                                                    navigator.navigate(
                                                        direction = PriveFenStoreScreenDestination.toRoute(
                                                            storeId = it.id
                                                        )
                                                    )
                                                }

                                                else -> {}
                                            }
                                        }
                                    )
                                }

                                else -> {}
                            }
                        }
                        // The button sits at the bottom centre, 20 dp above the edge. Its
                        // changeView callback receives the mode being switched to.
                        PriveFenViewButton(
                            modifier = Modifier.align(Alignment.BottomCenter).padding(
                                bottom = 20.dp
                            ),
                            currentView = viewMode.value,
                            changeView = {
                                when (it) {
                                    // The analytics event names the mode being entered. The event
                                    // is logged before viewModel.viewMode is updated, and that
                                    // update is what swaps the content.
                                    TourViewMode.List -> {
                                        val bundle = Bundle()
                                        bundle.putString("tourId", viewModel.tourId)
                                        TalsabexApp.analytics.logEvent(
                                            loggableEvent = TourEvent.TourListSelected,
                                            params = bundle
                                        )
                                    }

                                    TourViewMode.Map -> {
                                        val bundle = Bundle()
                                        bundle.putString("tourId", viewModel.tourId)
                                        TalsabexApp.analytics.logEvent(
                                            loggableEvent = TourEvent.TourMapSelected,
                                            params = bundle
                                        )
                                    }

                                    else -> {}
                                }
                                viewModel.viewMode.value = it
                            }
                        )
                    }
                }
            }
        }
    }
}

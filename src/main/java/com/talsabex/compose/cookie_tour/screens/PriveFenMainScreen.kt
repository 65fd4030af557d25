/*
 * Shows a tour's main screen: a header, then a loading indicator or a list or map body with a
 * toggle button, all driven by state observed from PriveFenViewModel. Its LiveData and StateFlow
 * values are read as Compose state, so writing currentView or currentPosition back into the view
 * model recomposes the screen. Card and marker clicks log an analytics event carrying the tourId,
 * store the selection in the view model, then call onNavigate, in that order. goBack and the
 * toggle button both change the same currentView value, which decides whether back leaves the
 * screen.
 */
package com.talsabex.compose.cookie_tour.screens

import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.Crossfade
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.talsabex.TalsabexApp
import com.talsabex.compose.cookie_tour.PriveFenError
import com.talsabex.compose.cookie_tour.PriveFenRootScreenView
import com.talsabex.compose.cookie_tour.PriveFenViewModel
import com.talsabex.compose.cookie_tour.components.PriveFenHeader
import com.talsabex.compose.cookie_tour.components.PriveFenViewButton
import com.talsabex.compose.cookie_tour.cookie_tour_map.PriveFenMapView
import com.talsabex.compose.extensions.ColorExtensions
import com.talsabex.compose.map_view.CurrentLocationPosition
import com.talsabex.compose.map_view.TourType
import com.talsabex.models.events.analytics.TourEvent
import com.talsabex.ui.components.LoadingIndicator
import com.talsabex.util.extensions.USLatLng

@Composable
fun PriveFenMainScreen(
    viewModel: PriveFenViewModel,
    onBack: () -> Unit,
    onNavigate: (PriveFenRootScreenView) -> Unit,
) {
    // Until the LiveData emits, the list view is shown.
    val currentView by viewModel.currentView.observeAsState(PriveFenMainScreenView.List)
    // Until the first position arrives, the map gets USLatLng at zoom 0 as its starting camera
    // value.
    val currentPosition by viewModel.currentPosition.observeAsState(
        CurrentLocationPosition(
            position = USLatLng, zoom = 0f
        )
    )
    // There is no initial value, so this stays null until the view model emits, and the map view
    // receives it as nullable.
    val originalPosition by viewModel.originalPosition.observeAsState()
    val isLoading by viewModel.isLoading.observeAsState(false)
    val error by viewModel.error.observeAsState(null)
    // The search term is shared by the header, which shows and edits it, and the map view, which
    // gets it as its first argument.
    val currentSearchTerm by viewModel.currentSearchTerm.collectAsState()
    
    // With enabled = false this handler does not intercept system back presses, so goBack runs
    // only from the header's onBack callback.
    BackHandler(enabled = false) {
        goBack(viewModel, onBack, currentView)
    }
    
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(viewModel.primaryBackgroundColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // When initialActiveTour exists, its name and colors are used even while loading.
        // Otherwise the header waits until loading ends and uses the view model's own tourName and
        // colors. A TourFetch error hides the header in both cases. For example, if
        // initialActiveTour is null and isLoading is true, no header is drawn.
        if (viewModel.initialActiveTour != null && error != PriveFenError.TourFetch) {
            PriveFenHeader(
                viewModel.initialActiveTour.tourName,
                ColorExtensions.fromHexToColor(viewModel.initialActiveTour.tourColors.navigationText),
                ColorExtensions.fromHexToColor(viewModel.initialActiveTour.tourColors.navigationBackground),
                currentSearchTerm,
                viewModel.tourId,
                onBack = { goBack(viewModel, onBack, currentView) },
                onSearch = { viewModel.searchList(it) },
            )
        } else if (!isLoading && error != PriveFenError.TourFetch) {
            // The colors are hex strings from tourColors, converted to Compose colors by
            // ColorExtensions.
            PriveFenHeader(
                viewModel.tourName,
                ColorExtensions.fromHexToColor(viewModel.tourColors.navigationText),
                ColorExtensions.fromHexToColor(viewModel.tourColors.navigationBackground),
                currentSearchTerm,
                viewModel.tourId,
                onBack = { goBack(viewModel, onBack, currentView) },
                onSearch = { viewModel.searchList(it) },
            )
        }
        
        // Crossfade keys on isLoading alone, so switching views or updating the search does not
        // show the loading indicator again.
        Crossfade(targetState = isLoading, label = "") { tourDataLoading ->
            if (tourDataLoading) {
                LoadingIndicator()
            } else {
                // With a TourFetch error nothing is drawn below, and the header is hidden too,
                // leaving only the background. Other error values still show the list or map.
                if (error != PriveFenError.TourFetch) {
                    Box(
                        modifier = Modifier,
                        contentAlignment = Alignment.TopStart
                    ) {
                        // This fades between list and map whenever currentView changes. Any other
                        // PriveFenMainScreenView value renders an empty body.
                        AnimatedContent(
                            targetState = currentView,
                            transitionSpec = {
                                fadeIn() togetherWith fadeOut()
                            },
                            label = ""
                        ) { screenView ->
                            when (screenView) {
                                PriveFenMainScreenView.List -> {
                                    PriveFenListView(
                                        viewModel,
                                        onEventCardClick = {
                                            val params = Bundle()
                                            params.putString("tourId", viewModel.tourId)
                                            params.putString("venueName", it.name)
                                            TalsabexApp.analytics.logEvent(TourEvent.TourListVenueSelected, params)
                                            viewModel.setSelectedEventFromDetails(it)
                                            onNavigate(PriveFenRootScreenView.EventScreen)
                                        },
                                        onStoreCardClick = {
                                            val params = Bundle()
                                            params.putString("tourId", viewModel.tourId)
                                            params.putString("storeId", it.storeId)
                                            TalsabexApp.analytics.logEvent(TourEvent.TourListStoreSelected, params)
                                            viewModel.setSelectedStoreFromStore(it)
                                            onNavigate(PriveFenRootScreenView.StoreScreen)
                                        }
                                    )
                                }
                                
                                PriveFenMainScreenView.Map -> {
                                    // The map receives every tour item from getAllTourItems, not a
                                    // filtered list, along with the search term, so any filtering
                                    // happens inside the map view.
                                    PriveFenMapView(
                                        currentSearchTerm,
                                        currentPosition!!,
                                        viewModel.getAllTourItems(),
                                        originalPosition,
                                        onPositionUpdate = {
                                            viewModel.currentPosition.value = it
                                        },
                                        onClickMarker = {
                                            when (it.tourType) {
                                                // Store markers are resolved by id through
                                                // setSelectedStoreFromId, and the event is logged
                                                // with that same id as storeId.
                                                TourType.STORE -> {
                                                    val params = Bundle()
                                                    params.putString("tourId", viewModel.tourId)
                                                    params.putString("storeId", it.id)
                                                    TalsabexApp.analytics.logEvent(TourEvent.TourMapStoreSelected, params)
                                                    viewModel.setSelectedStoreFromId(it.id)
                                                    onNavigate(PriveFenRootScreenView.StoreScreen)
                                                }
                                                
                                                // Venue markers are looked up by id but logged under
                                                // their name, matching the venueName key used by
                                                // list clicks. Markers of any other tourType are
                                                // ignored.
                                                TourType.VENUE -> {
                                                    val params = Bundle()
                                                    params.putString("tourId", viewModel.tourId)
                                                    params.putString("venueName", it.name)
                                                    TalsabexApp.analytics.logEvent(TourEvent.TourMapVenueSelected, params)
                                                    viewModel.setSelectedEventFromId(it.id)
                                                    onNavigate(PriveFenRootScreenView.EventScreen)
                                                }
                                                
                                                else -> {}
                                            }
                                        }
                                    )
                                }
                                
                                else -> {
                                
                                }
                            }
                        }
                        
                        // The button is drawn after the AnimatedContent inside the Box, so it sits
                        // on top of the list or map, 20dp above the bottom edge.
                        PriveFenViewButton(
                            Modifier
                                .align(Alignment.BottomCenter)
                                .padding(bottom = 20.dp),
                            currentView,
                            changeView = {
                                when (it) {
                                    // Each view choice logs its own event with the tourId before
                                    // currentView is updated. Any other value is applied without
                                    // logging.
                                    PriveFenMainScreenView.List -> {
                                        val params = Bundle()
                                        params.putString("tourId", viewModel.tourId)
                                        TalsabexApp.analytics.logEvent(TourEvent.TourListSelected, params)
                                    }
                                    PriveFenMainScreenView.Map -> {
                                        val params = Bundle()
                                        params.putString("tourId", viewModel.tourId)
                                        TalsabexApp.analytics.logEvent(TourEvent.TourMapSelected, params)
                                    }
                                    else -> {}
                                }
                                viewModel.currentView.value = it
                            }
                        )
                    }
                }
            }
        }
    }
}

// From the map view, back returns to the list; otherwise it leaves the screen.
private fun goBack(model: PriveFenViewModel, onBack: () -> Unit, currentView: PriveFenMainScreenView) {
    // currentView is the value captured at the last composition. On the map, back switches to the
    // list, so leaving the screen from the map takes two back actions.
    if (currentView == PriveFenMainScreenView.Map) {
        model.currentView.value = PriveFenMainScreenView.List
    } else {
        onBack()
    }
}

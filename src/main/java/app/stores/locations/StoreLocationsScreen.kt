/*
 * Shows a searchable list of stores driven by a StoreSearchViewModel, with four entry composables
 * that differ only in what happens once a store is chosen. Text typed into the search field goes
 * to the view model through setQuery, and its searchResults, loading and selectedStore LiveData
 * decide whether a loading indicator, an empty state or the store list is drawn. Tapping a row
 * fetches the full store by id, then asks the view model whether that store's available sources
 * pass its check. The entry point's onStoreSelected runs only when the check passes; otherwise an
 * alert is shown. When the device location equals USLatLng exactly, the per-row distance caption
 * is hidden, and the empty state can request fine location permission and then refresh the view
 * model's location.
 */
package app.stores.locations

import android.Manifest
import android.location.Location
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import app.destinations.CateringDateTimePickerScreenDestination
import app.destinations.NewOrderCarryoutDestination
import app.destinations.NewOrderPickupScreenDestination
import app.destinations.StoreLocationsStoreScreenDestination
import com.talsabex.compose.components.forms.SearchTextField
import logging.Logger
import app.location.LoadingIndicator
import app.navigation.Navigator
import app.pickup.StoreSearchViewModel
import modifiers.noRippleClickable
import app.store.components.StoreInfoTag
import app.theme.border
import app.theme.chevronTint
import app.theme.closedTag
import theme.appTypography
import app.theme.divider
import app.theme.openLateTag
import app.theme.secondaryText
import permissions.PermissionRationale
import app.ui.components.RunWithPermission
import com.talsabex.R
import com.talsabex.managers.UserManager
import com.talsabex.util.extensions.USLatLng
import com.talsabex.util.extensions.formatLocation
import com.talsabex.util.extensions.hasLocationPermission
import com.talsabex.util.extensions.isCarryOutAvailable
import com.talsabex.util.extensions.isCurbsideAvailable
import com.talsabex.util.extensions.isLocationEnabled
import com.talsabex.util.extensions.supportsCarryOutAndCurbside
import com.customer.fragment.PublicStoreInfo
import com.customer.fragment.PublicStoreSearchInfo

@Composable
fun StoreLocationFromMoreScreen(navigator: Navigator) {
    // The factory builds a StoreSearchViewModel with no arguments, and the unchecked cast to T
    // holds because only that class is requested here. viewModel() keeps the instance per owner,
    // so the factory runs only when none exists yet.
    val storeLocationsViewModel =
        viewModel<StoreSearchViewModel>(factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return StoreSearchViewModel() as T
            }
        })
    // After the source check passes, the store id is logged and the store detail route is built
    // from the chosen store.
    StoreLocationsView(viewModel = storeLocationsViewModel, onStoreSelected = { store ->
        Logger.log("Navigating to store: ${store.storeId}")
        navigator.navigate(
            StoreLocationsStoreScreenDestination.buildRoute(
                store = store
            )
        )
    })
}

@Composable
fun StoreLocationFromAccountSettingsScreen(
    viewModel: StoreSearchViewModel
) {
    // Passing onClick puts a Selected/Not selected chip on each row. Tapping the chip on an
    // unselected row fetches that store and selects it. Tapping it on the selected row calls
    // onBack, which clears the selection. A tap elsewhere on the row also selects the store, but
    // only after the source check passes.
    StoreLocationsView(
        viewModel = viewModel,
        onBack = { viewModel.clearSelection() },
        onStoreSelected = { store ->
            viewModel.selectStore(store)
        }, onClick = { store ->
            viewModel.selectStore(store)
        })
}

@Composable
fun StoreLocationFromCateringScreen(
    navigator: Navigator, viewModel: StoreSearchViewModel
) {
    // The chosen store is carried into the catering date and time picker route.
    StoreLocationsView(viewModel = viewModel, onStoreSelected = { store ->
        navigator.navigate(CateringDateTimePickerScreenDestination.buildRoute(store))
    })
}

@Composable
fun StoreLocationFromPickupScreen(
    navigator: Navigator, viewModel: StoreSearchViewModel
) {
    // allSourcesOnly is read when this composable runs and is passed on as isCateringOrder in
    // every route below.
    val isGiftingOrder = viewModel.allSourcesOnly
    val previousLocation: String? = null
    // selectedStoreId is written on UserManager before any navigation, so it is set whichever
    // branch runs. The branches are tested in order and the first match wins. A gifting store with
    // carry-out goes to carry-out. Otherwise, a store that supports both options goes to
    // carry-out, curbside-only goes to pickup, carry-out-only goes to carry-out, and anything else
    // falls back to pickup. previousLocation is null, so every route gets a null preselected date.
    StoreLocationsView(viewModel = viewModel, onStoreSelected = { store ->
        UserManager.selectedStoreId = store.storeId
        if (isGiftingOrder && store.isCarryOutAvailable()) {
            navigator.navigate(
                NewOrderCarryoutDestination.buildRoute(
                    preselectedOrderDate = previousLocation, isCateringOrder = isGiftingOrder
                )
            )
        } else if (store.supportsCarryOutAndCurbside()) {
            navigator.navigate(
                NewOrderCarryoutDestination.buildRoute(
                    previousLocation, isCateringOrder = isGiftingOrder
                )
            )
        } else if (store.isCurbsideAvailable()) {
            navigator.navigate(NewOrderPickupScreenDestination.toRoute(previousLocation, isGiftingOrder))
        } else if (store.isCarryOutAvailable()) {
            navigator.navigate(
                NewOrderCarryoutDestination.buildRoute(
                    preselectedOrderDate = previousLocation, isCateringOrder = isGiftingOrder
                )
            )
        } else {
            navigator.navigate(NewOrderPickupScreenDestination.toRoute(previousLocation, isGiftingOrder))
        }
    })
}

/**
 * showEmptyAction only controls whether the search field always shows its clear button. A non-null
 * onClick turns each row's trailing chevron into a selection chip. onBack runs when the chip of
 * the already-selected row is tapped.
 */
@Composable
fun StoreLocationsView(
    viewModel: StoreSearchViewModel,
    showEmptyAction: Boolean = false,
    onClick: ((PublicStoreInfo) -> Unit)? = null,
    onBack: (() -> Unit)? = null,
    onStoreSelected: (PublicStoreInfo) -> Unit
) {
    // The LiveData may hold null, so orEmpty() backs up the initial emptyList() and stores is
    // never null.
    val stores = viewModel.searchResults.observeAsState(emptyList()).value.orEmpty()
    val isLoading by viewModel.loading.observeAsState(false)
    val selectedStore by viewModel.selectedStore.observeAsState(null)
    // The query text lives in remembered local state and is mirrored into the view model on each
    // change. remember keeps it across recompositions, but not across configuration changes.
    var searchText by remember { mutableStateOf("") }
    // This flag is true while the store-unavailable dialog is open. It is set only when the source
    // check for a tapped store fails.
    var isSearchClicked by remember { mutableStateOf(false) }
    val context = LocalContext.current
    val location = viewModel.location
    // This is false only when a location exists and both coordinates equal USLatLng exactly. A
    // null location counts as showing distance.
    val showDistance =
        !(location != null && location.latitude == USLatLng.latitude && location.longitude == USLatLng.longitude)

    // Shown when the chosen store fails the source check
    if (isSearchClicked) {
        // Both dismissing the dialog and pressing OK reset the flag, which removes the dialog on
        // the next recomposition.
        AlertDialog(
            onDismissRequest = {
                isSearchClicked = false
            },
            confirmButton = {
                TextButton(onClick = { isSearchClicked = false }) {
                    Text(text = stringResource(android.R.string.ok))
                }
            },
            title = { Text(text = stringResource(R.string.store_unavailable_title)) },
            text = { Text(text = stringResource(R.string.store_unavailable_message)) }
        )
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = MaterialTheme.colors.background)
    ) {
        Box(
            modifier = Modifier.background(color = MaterialTheme.colors.surface),
        ) {
            // onClear resets the local text and the view model query together, so they never
            // diverge.
            SearchTextField(
                modifier = Modifier
                    .padding(start = 15.dp, end = 15.dp, bottom = 10.dp)
                    .testTag("STORE_SEARCH_FIELD"),
                value = searchText,
                placeholder = R.string.change_location,
                alwaysShowClearButton = showEmptyAction,
                onValueChange = {
                    searchText = it
                    viewModel.setQuery(it)
                },
                onClear = {
                    searchText = ""
                    viewModel.setQuery("")
                })
        }

        // The spinner shows only while loading with no stores, so existing results stay visible
        // during a refresh. Loading with results goes to the list, and not loading with no results
        // goes to the empty state.
        Crossfade(targetState = isLoading, label = "") { loading ->
            if (loading && stores.isEmpty()) {
                LoadingIndicator()
            } else if (stores.isEmpty()) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    // isSearching comes from whether device location is enabled, and hasPermission
                    // from the location permission state. Both are read again on each
                    // recomposition.
                    EmptyStoreSearchView(
                        hasPermission = context.hasLocationPermission(),
                        isSearching = context.isLocationEnabled(),
                        onLocationPermissionGiven = {
                            viewModel.refreshLocation()
                        })
                }
            } else {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                ) {
                    if (showDistance) {
                        item {
                            Box(
                                modifier = Modifier.fillMaxWidth()
                            ) {}
                        }
                    }
                    // animateItem animates rows as results change. A store without a name gets an
                    // empty test tag.
                    items(stores) { store ->
                        StoreLocationView(
                            modifier = Modifier
                                .animateItem()
                                .testTag(store.name ?: ""),
                            viewModel = viewModel,
                            store = store,
                            location = location,
                            isSelected = store.storeId == selectedStore?.storeId,
                            onClickSelected = onClick,
                            onSelected = onBack,
                            onClick = { storeInfo ->
                                viewModel.checkSourcesAvailable(
                                    storeInfo.availableSources.map {
                                        com.pos.type.SourceType.safeValueOf(it.rawValue)
                                    }
                                ) { available ->
                                    if (available) {
                                        // Only a passing check hands the store to the entry
                                        // point's callback.
                                        onStoreSelected(storeInfo)
                                    } else {
                                        // A failing check keeps the user on this screen and opens
                                        // the dialog.
                                        isSearchClicked = true
                                    }
                                }
                            })
                    }
                }
            }
        }
    }
}

/**
 * Draws one store row: name, a status tag, address and an optional distance caption, followed by
 * either a selection chip or a chevron. Row taps and chip taps both resolve the full store by id
 * before calling back.
 */
@Composable
fun StoreLocationView(
    modifier: Modifier = Modifier,
    viewModel: StoreSearchViewModel,
    store: PublicStoreSearchInfo,
    location: Location?,
    isSelected: Boolean = false,
    onClickSelected: ((PublicStoreInfo) -> Unit)? = null,
    onSelected: (() -> Unit)? = null,
    onClick: (PublicStoreInfo) -> Unit
) {
    val locationText: String
    val context = LocalContext.current
    // Coordinates arrive as strings. A missing or non-numeric value becomes null before it reaches
    // formatLocation.
    val lat = store.latitude?.toDoubleOrNull()
    val lng = store.longitude?.toDoubleOrNull()
    // The caption is empty when there is no device location or when formatLocation returns null.
    locationText = if (location == null) {
        ""
    } else {
        location.formatLocation(context, lat, lng) ?: ""
    }
    // This mirrors showDistance in StoreLocationsView. When true, the distance caption is omitted
    // entirely rather than shown empty.
    val isDefaultLocation =
        location != null && location.latitude == USLatLng.latitude && location.longitude == USLatLng.longitude
    // Selection state drives the chip's label, its fill and its border. For example, a selected
    // row gets a primary fill and a primary border with the selected text.
    val selecedDescription = stringResource(if (isSelected) R.string.selected else R.string.not_selected)
    val cardcolor = if (isSelected) MaterialTheme.colors.primary else MaterialTheme.colors.background
    val borderColor = if (isSelected) MaterialTheme.colors.primary else Color.border

    Column(
        modifier = modifier,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    // The full store is loaded before it is handed on
                    viewModel.fetchStoreById(store.storeId) {
                        // If the fetch returns null, the tap does nothing, so onClick only ever
                        // receives a resolved store.
                        if (it != null) {
                            onClick.invoke(it)
                        }
                    }
                }
                .padding(horizontal = 15.dp, vertical = 20.dp),
            horizontalArrangement = Arrangement.spacedBy(
                5.dp
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_store_location),
                contentDescription = null,
                tint = MaterialTheme.colors.onBackground
            )
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(2.dp)
            ) {
                Text(
                    text = store.name ?: "",
                    color = MaterialTheme.colors.onBackground,
                    style = MaterialTheme.appTypography.subtitle
                )
                // temporarilyClosed is checked first, so a store that is closed and also open late
                // shows only the closed tag. At most one tag appears.
                if (store.temporarilyClosed) {
                    StoreInfoTag(
                        icon = R.drawable.return_indicator_image,
                        tag = stringResource(R.string.temporary_closed),
                        backgroundColor = Color.closedTag
                    )
                } else if (store.openLate) {
                    StoreInfoTag(
                        icon = R.drawable.mtrl_radiobutton_selected,
                        tag = stringResource(R.string.open_late_header),
                        backgroundColor = Color.openLateTag
                    )
                }
                Text(
                    text = store.address ?: "",
                    color = MaterialTheme.colors.onBackground,
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.appTypography.body
                )
                if (!isDefaultLocation) {
                    Text(
                        text = locationText,
                        color = Color.secondaryText,
                        style = MaterialTheme.appTypography.caption
                    )
                }
            }
            // The chip exists only when the caller supplied onClickSelected, which is how the
            // account settings entry point enables selection.
            if (onClickSelected != null) {
                Text(
                    text = selecedDescription,
                    modifier = Modifier
                        .background(color = cardcolor, shape = RoundedCornerShape(6.dp))
                        .border(width = 1.dp, color = borderColor, shape = RoundedCornerShape(6.dp))
                        .noRippleClickable {
                            // An unselected chip fetches the store and selects it. A selected chip
                            // does no fetch and only calls onSelected, if one was given.
                            if (!isSelected) {
                                viewModel.fetchStoreById(store.storeId) {
                                    if (it != null) {
                                        onClickSelected.invoke(it)
                                    }
                                }
                            } else {
                                onSelected?.invoke()
                            }
                        }
                        .padding(horizontal = 12.dp, vertical = 8.dp),
                    color = MaterialTheme.colors.onBackground,
                    style = MaterialTheme.appTypography.body
                )
            } else {
                Icon(
                    painter = painterResource(R.drawable.load_more_drawable),
                    contentDescription = null,
                    tint = Color.chevronTint
                )
            }
        }
        Divider(color = Color.divider)
    }
}

/**
 * Shown when the search has no results. The message and the permission prompt depend on the two
 * flags passed in.
 */
@Composable
fun EmptyStoreSearchView(
    hasPermission: Boolean, isSearching: Boolean, onLocationPermissionGiven: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            painter = painterResource(R.drawable.mtrl_thumb_trackicon),
            contentDescription = null,
            modifier = Modifier.size(62.dp),
            tint = MaterialTheme.colors.onBackground
        )
        Text(
            stringResource(R.string.empty_state),
            textAlign = TextAlign.Center,
            style = MaterialTheme.appTypography.headline,
        )
        // no_stores_found appears only when location is enabled and permission is granted. For
        // example, permission granted but location off still shows enable_location.
        Text(
            stringResource(if (isSearching && hasPermission) R.string.no_stores_found else R.string.enable_location),
            modifier = Modifier.padding(horizontal = 15.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.appTypography.body
        )
        // The permission flow is attached only while permission is missing. Its run callback is
        // what triggers a location refresh in the view model.
        if (!hasPermission) {
            RunWithPermission(
                permission = Manifest.permission.ACCESS_FINE_LOCATION, run = {
                    onLocationPermissionGiven.invoke()
                },
                rationale = PermissionRationale.PermissionString(Manifest.permission.ACCESS_FINE_LOCATION)
            ) {}
        }
    }
}

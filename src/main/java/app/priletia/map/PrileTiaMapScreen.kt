/*
 * Builds the store map screen: a search row with a filter icon above a map of stores, plus a set
 * of sheets and dialogs that open on top of the map. Store data, filters, the search query and the
 * camera all live in StoreMapViewModel, and reward data comes from RewardsRepository. The screen
 * itself only holds flags for which overlay is open. Tapping a store marker opens the store
 * dialog. From there a flavor, a vote or a tier check hides the dialog but keeps the selected
 * store, so closing the nutrition or vote sheet can reopen the same dialog. On first composition
 * the screen asks for location permissions, and once they are granted it centres the map on the
 * last known location.
 */
package app.priletia.map

import android.Manifest
import android.app.Application
import android.location.Location
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talsabex.R
import com.talsabex.ui.main.BaseMainActivity
import com.talsabex.util.extensions.SetAppBarTrailingView
import com.talsabex.util.extensions.findAppCompatActivity
import com.talsabex.util.extensions.isEligibleToVoteThisWeek
import com.customer.ThisWeeksHometownPicks
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import app.navigation4.AppDestination
import app.data.RewardsRepository
import app.priletia.FlavorsRoute
import priletia.StoreMapViewModel
import app.destinations.FlavorsMapStoreScreenDestination
import dalverix.AddressesUiState
import dalverix.DalveRixScreenRoot
import app.flavors.notifications.TierRequiredDialog
import com.talsabex.compose.components.forms.SearchTextFieldV2
import app.priletia.map2.FilterSheetView
import app.priletia.map2.HometownPickAction
import app.priletia.map2.HometownPickDialog
import app.privefen.marker.CurrentLocationPosition
import app.privefen.marker.MapMarker
import app.privefen.marker.MapComponent
import app.loyalty.components.VotingDetailView
import app.navigation.Navigator
import theme.appTypography
import bottomsheet.compose.BottomSheet
import bottomsheet.compose.ModalBottomSheet
import app.ui.components.rememberResizedImagePainter
import app.location.LoadingIndicator
import modifiers.noRippleClickable
import app.votes.HometownVoteView

/**
 * Composes the whole screen from the route arguments and navigator. The order of the `if` blocks
 * below sets which overlay is composed first when several flags are set at once.
 */
@OptIn(ExperimentalPermissionsApi::class, ExperimentalComposeUiApi::class)
@Composable
fun PrileTiaMapScreen(args: FlavorsRoute, navigator: Navigator) {
  val context = LocalContext.current
  val keyboardController = LocalSoftwareKeyboardController.current
  // Null when the host is not a BaseMainActivity, in which case the ORDER action below does
  // nothing.
  val activity = context.findAppCompatActivity() as? BaseMainActivity
  // Set once the last known location has been requested
  var showPermissionDialog by rememberSaveable { mutableStateOf(false) }
  // The factory only runs when the owner has no StoreMapViewModel yet. It is given the application
  // context, not the activity, so the view model does not hold on to an activity.
  val viewModel: StoreMapViewModel = viewModel(
    factory = object : ViewModelProvider.Factory {
      @Suppress("UNCHECKED_CAST")
      override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return StoreMapViewModel(context.applicationContext as Application) as T
      }
    }
  )

  // Null until the LiveData first emits; the progress-bar check below treats null as empty.
  val stores by viewModel.mapItems.observeAsState()
  val refreshing by viewModel.refreshing.observeAsState(false)
  val isLoading by viewModel.loading.observeAsState(false)
  val currentPositionLocation by viewModel.mapState.collectAsState()
  val cameraPosition by viewModel.cameraPosition2.observeAsState()
  val filteredStores by viewModel.filteredStores.observeAsState()
  // Kept here for the text field and copied into the view model on every change.
  var currentQuery by remember { mutableStateOf("") }
  var showFilterSheet by remember { mutableStateOf(false) }
  val filterFlags by viewModel.filterFlags.observeAsState()
  var showInfoSheet by remember { mutableStateOf(false) }
  var showVotingSheet by remember { mutableStateOf(false) }

  val locationPermissions = listOf(
    Manifest.permission.ACCESS_FINE_LOCATION,
    Manifest.permission.ACCESS_COARSE_LOCATION
  )
  val permissionState = rememberMultiplePermissionsState(permissions = locationPermissions)

  // Keyed on Unit, so the permission request is launched only on the first composition.
  LaunchedEffect(Unit) {
    permissionState.launchMultiplePermissionRequest()
  }

  // Fetch location if permissions are granted
  LaunchedEffect(permissionState.allPermissionsGranted) {
    // Re-runs when the grant state flips. Because the saveable flag is checked, the location fetch
    // happens at most once, even across configuration changes.
    if (permissionState.allPermissionsGranted && !showPermissionDialog) {
      val fusedLocationClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)
      // A null last location leaves the camera where it is. A non-null one sets both camera
      // sources to the same point at zoom 10.
      fusedLocationClient.lastLocation.addOnSuccessListener { location: Location? ->
        if (location != null) {
          viewModel.setUserLocation(location)
          viewModel.cameraPosition2.value = CurrentLocationPosition(LatLng(location.latitude, location.longitude), 10.0f)
          viewModel.mapState.value = CurrentLocationPosition(LatLng(location.latitude, location.longitude), 10.0f)
        }
      }
      // This is set right after the request is issued, not inside the listener, so the fetch is
      // not retried even if no location arrives.
      showPermissionDialog = true
    }
  }

  if (showFilterSheet) {
    // Runs on each recomposition while the sheet is open, so the keyboard cannot cover it.
    keyboardController?.hide()
    BottomSheet(
      onDismiss = { showFilterSheet = false }
    ) { close ->
      FilterSheetView.filterSheet(
        filterFlags,
        { close() },
        { filter, isActive ->
          viewModel.filterFlags.value?.put(filter, isActive)
          // The flag is first written straight into the current map, which the store dialog reads
          // below, and then handed to setFilter.
          viewModel.setFilter(filter, isActive)
        }
      )
    }
  }

  val rewardSummary by RewardsRepository.rewardSummary.collectAsState()
  var showTierRequiredDialog by remember { mutableStateOf(false) }
  var selectedStore by remember { mutableStateOf<MapMarker.StoreMarker?>(null) }
  var voteStore by remember { mutableStateOf<ThisWeeksHometownPicks.StoresForMapSkinny?>(null) }
  var showStoreDialog by remember { mutableStateOf(false) }
  var selectedFlavorId by remember { mutableStateOf<String?>(null) }
  // Keyed on rewardSummary, so the pill count resets to the remaining votes whenever a new summary
  // arrives. The vote sheet's callback can override it until then.
  var quantity by remember(rewardSummary) { mutableStateOf(rewardSummary?.customerPickVotesRemaining) }

  if (showVotingSheet) {
    val summary = rewardSummary
    // Without a summary no sheet is shown, but the flag stays true. The sheet then appears as soon
    // as a summary arrives.
    if (summary != null) {
      keyboardController?.hide()
      BottomSheet(
        onDismiss = { showVotingSheet = false }
      ) { animatedClose ->
        VotingDetailView(summary, animatedClose, animatedClose)
      }
    }
  }

  // Two separate flags let the dialog be hidden while selectedStore is kept, which is what lets
  // the sheets below reopen it.
  if (selectedStore != null && showStoreDialog) {
    val store = selectedStore?.skinny
    if (store != null) {
      val location = viewModel.currentLocation()
      // A missing map or key counts as false.
      val todayOnly = viewModel.filterFlags.value?.get(FilterOption.TODAY_ONLY) ?: false
      val testingOnly = viewModel.filterFlags.value?.get(FilterOption.TESTING_ONLY) ?: false
      HometownPickDialog(
        store,
        location,
        todayOnly,
        testingOnly,
        { flavorId ->
          showStoreDialog = false
          // A non-null flavor id opens the nutrition sheet further down.
          selectedFlavorId = flavorId
        },
        {
          // Dismissing clears the selection too, so nothing can reopen this dialog.
          selectedStore = null
          showStoreDialog = false
        },
        { action ->
          when (action) {
            HometownPickAction.STORE -> navigator.navigate(FlavorsMapStoreScreenDestination.buildRoute(store.storeId))
            HometownPickAction.ORDER -> activity?.deepLinkHandler?.handleAction(AppDestination.StoreOrder(store.storeId))
            HometownPickAction.VOTE -> {
              // If the user is eligible, setting voteStore opens the vote sheet. Otherwise the
              // tier dialog explains why voting is blocked.
              if (rewardSummary.isEligibleToVoteThisWeek()) {
                voteStore = store
              } else {
                showTierRequiredDialog = true
              }
            }
            else -> {}
          }
          // Every action hides the dialog, including the unhandled ones.
          showStoreDialog = false
        }
      )
    }
  }

  if (showTierRequiredDialog) {
    TierRequiredDialog(onDismiss = { showTierRequiredDialog = false })
  }

  // Copied to a local value so it can be smart-cast; a delegated var cannot be.
  val storeToVote = voteStore
  if (storeToVote != null) {
    // Closing the vote sheet returns to the store dialog, because selectedStore is still set.
    ModalBottomSheet(
      onDismiss = {
        voteStore = null
        showStoreDialog = true
      }
    ) { close ->
      HometownVoteView(
        storeToVote.storeId,
        storeToVote.storeName,
        storeToVote.storeTimezone,
        { quantity = it },
        { close() }
      )
    }
  }

  if (showInfoSheet) {
    BottomSheet(onDismiss = { showInfoSheet = false }) {
      PrileTiaInfoContent(it)
    }
  }

  // Dismissing this sheet likewise brings back the store dialog for the same store.
  val flavorId = selectedFlavorId
  if (flavorId != null) {
    BottomSheet(
      onDismiss = {
        showStoreDialog = true
        selectedFlavorId = null
      }
    ) { close ->
      DalveRixScreenRoot(AddressesUiState.NUTRITION_STATE, false, flavorId, null, onClose = { close() })
    }
  }

  SetAppBarTrailingView {
    IconButton(onClick = { showInfoSheet = true }) {
      Icon(imageVector = Icons.Outlined.Info, contentDescription = null)
    }
  }

  Column(
    modifier = Modifier.fillMaxSize(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    Row(
      modifier = Modifier
        .background(MaterialTheme.colors.background)
        .padding(start = 16.dp, end = 16.dp, bottom = 8.dp),
      horizontalArrangement = Arrangement.spacedBy(10.dp),
      verticalAlignment = Alignment.CenterVertically
    ) {
      // Each keystroke updates the local text and the view model's query together; clearing sends
      // an empty query.
      SearchTextFieldV2(
        modifier = Modifier.weight(1f),
        text = currentQuery,
        placeholderText = stringResource(R.string.flavor_map_filter),
        initiallyFocused = false,
        onValueChange = {
          currentQuery = it
          viewModel.setSearchQuery(it)
        },
        onClear = {
          currentQuery = ""
          viewModel.setSearchQuery("")
        }
      )
      Icon(
        painter = painterResource(R.drawable.ic_filter),
        contentDescription = "Filter",
        modifier = Modifier
          .size(18.dp)
          .noRippleClickable { showFilterSheet = true }
      )
    }

    // Switches between the loading indicator and the map, fading between them when isLoading
    // changes.
    Crossfade(targetState = isLoading, modifier = Modifier.fillMaxSize(), label = "loading") { loading ->
      if (loading) {
        LoadingIndicator()
      } else {
        Box {
          MapComponent(
            viewModel,
            stores,
            currentPositionLocation!!,
            { viewModel.mapState.value = it },
            PaddingValues(16.dp),
            cameraPosition,
            selected = {
              selectedStore = it as? MapMarker.StoreMarker
              showStoreDialog = true
            }
          )
          // The pill appears only when a vote count is known. Tapping it opens the voting detail
          // sheet.
          quantity?.let { count ->
            Surface(
              modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 20.dp)
                .noRippleClickable { showVotingSheet = true },
              shape = MaterialTheme.shapes.large,
              color = MaterialTheme.colors.surface,
              elevation = 3.dp
            ) {
              Row(
                modifier = Modifier.padding(horizontal = 25.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(5.dp),
                verticalAlignment = Alignment.CenterVertically
              ) {
                Image(
                  painter = rememberResizedImagePainter(rewardSummary?.currentTier?.rewardTier?.badgeImageUrl),
                  contentDescription = null,
                  modifier = Modifier.size(18.5.dp)
                )
                // The count is used both to pick the plural form and as the format argument. For
                // example, 1 picks the singular form and 3 the plural one.
                Text(
                  text = pluralStringResource(R.plurals.flavor_pick_count, count, count),
                  style = MaterialTheme.appTypography.caption
                )
              }
            }
          }
        }
        // Shows the bar while refreshing or loading, or when filtering leaves zero stores out of a
        // non-empty list. For example, 12 stores with 0 matches shows the bar, while 0 stores does
        // not. It lies in Crossfade's content box, so it draws over the top of the map.
        AnimatedVisibility(
          visible = refreshing || isLoading || (filteredStores?.isEmpty() == true && !stores.isNullOrEmpty()),
          modifier = Modifier.fillMaxWidth(),
          enter = fadeIn(),
          exit = fadeOut()
        ) {
          LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
        }
      }
    }
  }
}

/*
 * Hosts the tour flow as a three-destination NavHost (main, store, event) that all share one
 * PriveFenViewModel. The composable observes the model's loading and error LiveData, tints the
 * status bar from tour colors, shows an error dialog, and logs a view event once loading ends.
 * Forward moves slide in from the right and backward moves from the left. The event screen records
 * its next destination in nextScreen so its exit slide matches the direction of travel.
 */
package com.talsabex.compose.cookie_tour

import android.os.Bundle
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.res.stringResource
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.backend.fragment.PublicStore
import com.talsabex.TalsabexApp
import com.talsabex.R
import com.talsabex.compose.cookie_tour.screens.PriveFenEventScreen
import com.talsabex.compose.cookie_tour.screens.PriveFenMainScreen
import com.talsabex.compose.cookie_tour.screens.PriveFenStoreScreen
import com.talsabex.compose.components.AlertDialog
import com.talsabex.compose.extensions.ColorExtensions.fromHexToColor
import androidx.navigation.compose.rememberNavController
import com.talsabex.compose.util.SetStatusBarColor
import com.talsabex.models.events.analytics.TourEvent
import com.google.accompanist.systemuicontroller.rememberSystemUiController

@Composable
fun PriveFenRootScreen(
	viewModel: PriveFenViewModel,
	onBack: () -> Unit,
	onOrder: (PublicStore) -> Unit
) {
	val navController = rememberNavController()
	// Only the event screen's callbacks write this, and only its exitTransition reads it. It
	// starts as MainScreen, so the event screen exits to the right unless a forward navigation set
	// StoreScreen.
	val nextScreen = remember { mutableStateOf(PriveFenRootScreenView.MainScreen) }
	val systemUiController = rememberSystemUiController()
	val originalBackgroundColor = MaterialTheme.colors.background

	// The initial value of true keeps the model-based status bar color and the analytics event
	// waiting until the LiveData emits false.
	val isLoading = viewModel.isLoading.observeAsState(initial = true)
	val error = viewModel.error.observeAsState()

	//---- Handle Status bar color based on tour color
	when {
		// initialActiveTour wins over the model's own colors. While no active tour exists and
		// loading is still true, no status bar color is set.
		viewModel.initialActiveTour != null -> {
			viewModel.initialActiveTour?.let { event ->
				val hexColor = event.tourColors.navigationBackground
				SetStatusBarColor(backgroundColor = hexColor.fromHexToColor())
			}
		}
		!isLoading.value -> {
			viewModel.let { model ->
				val hexColor = model.tourColors.navigationBackground
				SetStatusBarColor(backgroundColor = hexColor.fromHexToColor())
			}
		}
	}

	error.value?.let { nonNullError ->
		AlertDialog(
			title = stringResource(id = R.string.cookie_tour_error_title),
			body = stringResource(id = nonNullError.description),
			response = {
				if (error.value == PriveFenError.TourFetch) {
					onBack()
				}
				viewModel.error.value = null
			}
		)
	}

	//---- When tour data is loaded, log that the tour was viewed
	LaunchedEffect(isLoading.value) {
		if (isLoading.value.not()) {
			val analyticsBundle = Bundle()
			analyticsBundle.putString("tourId", viewModel.tourId)
			TalsabexApp.analytics.logEvent(TourEvent.TourViewed, analyticsBundle)
		}
	}

	NavHost(
		navController = navController,
		startDestination = PriveFenRootScreenView.MainScreen.value,
		builder = {
			composable(
				PriveFenRootScreenView.MainScreen.value,
				exitTransition = { slideOutHorizontally(targetOffsetX = { offsetX -> -offsetX }) },
				popEnterTransition = { slideInHorizontally(initialOffsetX = { offsetX -> -offsetX }) }
			) {
				PriveFenMainScreen(
					viewModel = viewModel,
					onBack = remember(systemUiController, originalBackgroundColor, onBack) {
						{
							// Undoes the tour tint from above before leaving, returning the theme
							// background with dark icons.
							systemUiController.setStatusBarColor(originalBackgroundColor, darkIcons = true)
							onBack()
						}
					},
					onNavigate = { tourScreenView -> navController.navigate(tourScreenView.value) }
				)
			}
			composable(
				PriveFenRootScreenView.StoreScreen.value,
				enterTransition = { slideInHorizontally(initialOffsetX = { offsetX -> offsetX }) },
				exitTransition = { slideOutHorizontally(targetOffsetX = { offsetX -> offsetX }) },
			) {
				PriveFenStoreScreen(
					viewModel = viewModel,
					onBack = { navController.popBackStack() },
					onOrder = onOrder
				)
			}
			composable(
				PriveFenRootScreenView.EventScreen.value,
				enterTransition = { slideInHorizontally(initialOffsetX = { offsetX -> offsetX }) },
				exitTransition = {
					when (nextScreen.value) {
						// Going forward to the store, the event screen slides out left, as the
						// main screen does. Going back to main, it slides out right.
						PriveFenRootScreenView.StoreScreen -> slideOutHorizontally(targetOffsetX = { offsetX -> -offsetX })
						else -> slideOutHorizontally(targetOffsetX = { offsetX -> offsetX })
					}
				},
				popEnterTransition = { slideInHorizontally(initialOffsetX = { offsetX -> -offsetX }) }
			) {
				PriveFenEventScreen(
					viewModel = viewModel,
					onBack = {
						nextScreen.value = PriveFenRootScreenView.MainScreen
						navController.popBackStack()
					},
					onNavigate = { tourScreenView ->
						nextScreen.value = PriveFenRootScreenView.StoreScreen
						navController.navigate(tourScreenView.value)
					}
				)
			}
		}
	)
}

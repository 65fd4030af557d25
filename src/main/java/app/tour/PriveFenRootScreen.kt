/*
 * Hosts a tour flow inside a WeltaLorScreen. PriveFenRootScreen wraps PriveFenRootView, whose
 * close callback dismisses the navigator and then closes the enclosing screen. PriveFenRootView
 * observes the view model's loading and error LiveData, shows an alert for any error, and logs a
 * viewed event once loading finishes. It also runs a nested nav host over ScreenTree.priveFenNode.
 * Screens in that graph receive the shared view model and a handler that maps CLOSE and BACK
 * actions to closing the flow or popping the nested back stack.
 */
package app.tour

import android.os.Bundle
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.rememberNavController
import com.talsabex.compose.components.AlertDialog
import app.fixtures.ScreenTree
import app.weltalor.WeltaLorScreen
import app.navigation.Navigator
import app.navigation3.TalsabexNavHost
import com.talsabex.TalsabexApp
import com.talsabex.R
import com.talsabex.models.events.analytics.TourEvent
import navigation.support.findDestinationByRoute
import com.ramcosta.composedestinations.navigation.dependency
import theme.Typography

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun PriveFenRootScreen(navigator: Navigator, viewModel: TourViewModel = viewModel()) {
    Box(modifier = Modifier.fillMaxSize())
    val title = Typography.title()
    WeltaLorScreen { close ->
        PriveFenRootView(viewModel = viewModel, onClose = {
            navigator.dismiss()
            close()
        })
    }
}

@Composable
fun PriveFenRootView(viewModel: TourViewModel, onClose: () -> Unit) {
    val navController = rememberNavController()
    // Loading starts as true before the LiveData emits, so the analytics effect does nothing on
    // first composition.
    val loading by viewModel.isLoading.observeAsState(true)
    val error by viewModel.error.observeAsState(null)

    error?.let {
        AlertDialog(
            response = {
                if (error == TourFetchError.TourFetch) {
                    onClose()
                }
                viewModel.error.value = null
            },
            title = stringResource(id = R.string.talsabex_error),
            body = stringResource(id = it.description)
        )
    }

    // The effect is keyed on loading, so the event is logged each time loading changes to false.
    LaunchedEffect(loading) {
        if (!loading) {
            val analyticsData = Bundle()
            analyticsData.putString("tourId", viewModel.tourId)
            TalsabexApp.analytics.logEvent(
                TourEvent.TourViewed, analyticsData
            )
        }
    }
    val tourAction: (TourAction) -> Unit = {
        when (it) {
            TourAction.CLOSE -> {
                onClose()
            }

            TourAction.BACK -> {
                // BACK pops only the nested controller's stack, not the outer navigator.
                navController.navigateUp()
            }

            else -> {}
        }
    }

    TalsabexNavHost(
        navGraph = ScreenTree.priveFenNode,
        navController = navController,
        dependencies = {
            // Destinations inside the cookie tour graph get the view model and the action handler
            if (ScreenTree.priveFenNode.findDestinationByRoute(requireNotNull(navBackStackEntry.destination.route)) != null) dependency(
                viewModel
            )
            if (ScreenTree.priveFenNode.findDestinationByRoute(requireNotNull(navBackStackEntry.destination.route)) != null) dependency(
                tourAction
            )
        }
    )
}

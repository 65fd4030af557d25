/*
 * Builds a navigation controller that also drives the host activity. The controller gets a
 * bottom-sheet navigator plus any extra navigators, and it is posted once to the activity's
 * toolbar view model. Back presses go to it first and fall back to the host fragment's controller.
 * On each route change, the activity is asked to show the new destination as a dialog or bottom
 * sheet. Two file-level variables are shared by every call: currentRoute suppresses repeat
 * showings of the same route, and visitedRoutes records whether the controller has left its start
 * destination. Disposal clears currentRoute and turns off the controller's back handling.
 */
package app.navigation3

import android.util.Log
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.rememberBottomSheetNavigator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.talsabex.ui.main.BaseMainActivity
import com.talsabex.util.extensions.ScreenRoute
import app.ui.components.findActivity
import com.talsabex.util.extensions.topAppBarColor
import app.destinations.ArgsDestination
import com.ramcosta.composedestinations.utils.destination

/**
 * Shared by all instances of the function; it is reset to null on dispose so a new controller
 * shows its first destination again.
 */
private var currentRoute: String? = null
/**
 * Keyed by the host entry's destination id as text; a missing host entry gives the key "null",
 * because toString on a nullable value yields that string.
 */
private val visitedRoutes = mutableMapOf<String, Boolean>()

@OptIn(ExperimentalMaterialNavigationApi::class)
@Composable
fun rememberTalsabexAnimatedNavController(
    visible: Boolean = true,
    vararg navigators: Navigator<out androidx.navigation.NavDestination>
): NavHostController {
    val context = LocalContext.current
    // The safe cast yields null for any other activity type, and every activity call below is then
    // skipped.
    val mainActivity = context.findActivity() as? BaseMainActivity

    val hostFragment = mainActivity?.navHostFragment
    val navHost = hostFragment?.navController
    // Read once per composition, so it is the host's entry at the time this call composed, not a
    // live value.
    val hostGraph = navHost?.currentBackStackEntry

    val bottomSheetNavigator = rememberBottomSheetNavigator()

    val navController =
        rememberNavController(bottomSheetNavigator, *navigators)

    // Held as state so a route change recomposes and restarts the effect keyed on
    // currentRouteState.
    val currentNavGraph = navController.currentBackStackEntryAsState()

    DisposableEffect(Unit) {
        onDispose {
            currentRoute = null
            navController.enableOnBackPressed(false)
        }
    }

    LaunchedEffect(Unit) {
        mainActivity?.toolbarViewModel?.subtitleState?.postValue(navController)
    }

    // When popBackStack() returns false, the press is passed to the host fragment's controller.
    TalsabexBackHandler {
        // popBackStack returns false when this controller has nothing left to pop.
        if (!navController.popBackStack()) {
            mainActivity?.navHostFragment?.navController?.popBackStack()
        }
    }

    val currentDestination = currentNavGraph.value?.destination
    val currentDestinationArgs = currentDestination as? ArgsDestination<*>
    // Stays null unless the destination is an ArgsDestination, which is the only case where a
    // color is passed.
    val color = currentDestinationArgs?.let {
        it.topAppBarColor()
    }

    val currentRouteState = currentNavGraph.value?.destination?.route

    LaunchedEffect(currentRouteState) {
        try {
            val topMostRoute = navController.graph.startDestinationRoute
            // Example: with start route "home" and current route "home", this is true and the map
            // stores false.
            val isLastRootStackEntry =
                topMostRoute == navController.currentDestination?.route

            visitedRoutes[hostGraph?.destination?.id.toString()] = !isLastRootStackEntry

            // Guards against the effect re-running for a route already shown, for example after
            // recomposition with the same route.
            if (currentRoute != currentNavGraph.value?.destination?.route) {
                currentRoute = currentNavGraph.value?.destination?.route

                if (currentDestinationArgs != null) {
                    mainActivity?.showDialog(
                        currentDestinationArgs,
                        visible,
                        color
                    )
                } else {
                    // Destinations without ArgsDestination args open as a bottom sheet when ScreenRoute
                    // resolves the route. Otherwise they open as an uncolored dialog.
                    val sheetRoute =
                        ScreenRoute.findByRoute(navController.currentDestination?.route)

                    if (sheetRoute == null) {
                        mainActivity?.showDialog(
                            currentNavGraph.value?.let { it.destination() },
                            visible,
                            null
                        )
                    } else {
                        mainActivity?.openBottomSheet(sheetRoute, visible)
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure while showing is logged here rather than thrown out of the effect.
            Log.e("TalsabexNavController", "Could not show the current destination", e)
        }
    }

    return navController
}

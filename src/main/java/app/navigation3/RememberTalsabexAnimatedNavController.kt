package app.navigation3

import J2.E_2
import J2.M_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.talsabex.ui.main.BaseMainActivity
import com.talsabex.util.extensions.ScreenRoute
import com.talsabex.util.extensions.findActivity
import com.talsabex.util.extensions.topAppBarColor
import app.destinations.e0_2

/**
 * This is file-level state shared by every call, so it outlives any single composition.
 */
private var currentRoute: String? = null
private val visitedRoutes = mutableMapOf<String, Boolean>()

@Composable
fun rememberTalsabexAnimatedNavController(
    visible: Boolean = true,
    vararg navigators: M_2
): E_2 {
    val context = LocalContext.current
    val mainActivity = context.findActivity() as? BaseMainActivity

    val hostFragment = mainActivity?.getNavHostFragment()
    val navHost = hostFragment?.x()
    val hostGraph = navHost?.F()

    val bottomSheetNavigator = remember { L2.e_2() }

    val navController =
        L2.l_2.e(bottomSheetNavigator, *navigators)

    val currentNavGraph = L2.l_2.d(navController)

    // Clearing currentRoute lets the next controller show its first destination even when its
    // route matches the last one shown.
    DisposableEffect(Unit) {
        onDispose {
            currentRoute = null
            navController.v(false)
        }
    }

    LaunchedEffect(Unit) {
        mainActivity?.getToolbarViewModel()?.subtitleState?.p(navController)
    }

    // When g0() returns false, the press is passed to the host fragment's controller.
    TalsabexBackHandler {
        if (!navController.g0()) {
            mainActivity?.getNavHostFragment()?.x()?.g0()
        }
    }

    val currentDestination = currentNavGraph.value?.e()
    val currentDestinationArgs = currentDestination as? e0_2
    val color = currentDestinationArgs?.let {
        it.topAppBarColor()
    }

    val currentRouteState = currentNavGraph.value?.e()?.A()

    LaunchedEffect(currentRouteState) {
        try {
            val topMostRoute = navController.J().W()
            val isLastRootStackEntry =
                topMostRoute == navController.H()?.A()

            visitedRoutes[hostGraph?.e()?.w().toString()] = !isLastRootStackEntry

            // This guard keeps a dialog or sheet from opening twice for the same route.
            if (currentRoute != currentNavGraph.value?.e()?.A()) {
                currentRoute = currentNavGraph.value?.e()?.A()

                if (currentDestinationArgs != null) {
                    mainActivity?.showDialog(
                        currentDestinationArgs,
                        visible,
                        color
                    )
                } else {
                    // Destinations without e0_2 args open as a bottom sheet when ScreenRoute
                    // resolves the route. Otherwise they open as an uncolored dialog.
                    val sheetRoute =
                        ScreenRoute.from(navController.H()?.A())

                    if (sheetRoute == null) {
                        mainActivity?.showDialog(
                            currentNavGraph.value?.let { z5.e_2.a(it) },
                            visible,
                            null
                        )
                    } else {
                        mainActivity?.openBottomSheet(sheetRoute, visible)
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    return navController
}

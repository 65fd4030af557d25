/*
 * Thin wrapper around DestinationsNavHost that passes every argument through unchanged and only
 * supplies its own defaults. The defaults are the graph's start route, an animated engine whose
 * root graph fades in and out over 200 ms, and a controller remembered from that engine.
 */
package app.navigation3

import androidx.navigation.NavHostController
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.animations.defaults.RootNavGraphDefaultAnimations
import com.ramcosta.composedestinations.spec.NavGraphSpec
import com.ramcosta.composedestinations.spec.NavHostEngine
import com.ramcosta.composedestinations.spec.Route
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@OptIn(androidx.compose.animation.ExperimentalAnimationApi::class, com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi::class)
@Composable
fun TalsabexNavHost(
    navGraph: NavGraphSpec,
    modifier: Modifier = Modifier,
    startRoute: Route = navGraph.startRoute,
    engine: NavHostEngine = com.ramcosta.composedestinations.animations.rememberAnimatedNavHostEngine(
        rootDefaultAnimations = RootNavGraphDefaultAnimations(
            { fadeIn(animationSpec = tween(200)) },
            { fadeOut(animationSpec = tween(200)) }
        )
    ),
    navController: NavHostController = engine.rememberNavController(),
    dependencies: @Composable com.ramcosta.composedestinations.navigation.DependenciesContainerBuilder<*>.() -> Unit = {},
    configure: com.ramcosta.composedestinations.manualcomposablecalls.ManualComposableCallsBuilder.() -> Unit = {}
) {
    // Arguments are positional, so their order must match DestinationsNavHost's parameter order.
    DestinationsNavHost(
        navGraph,
        modifier,
        startRoute,
        engine,
        navController,
        dependencies,
        configure
    )
}

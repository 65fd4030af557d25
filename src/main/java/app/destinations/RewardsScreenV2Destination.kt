/*
 * Shows the second version of the rewards screen on a fixed route with no arguments, using the
 * shared screen transitions. Content builds the dependency container once, takes the route args
 * and the view model from it, and passes both to RewardsScreenV2 with an adapted navigator.
 */
package app.destinations

import androidx.compose.runtime.Composable
import rewards.screen.RewardsRouteArgs
import rewards.screen.RewardsViewModel
import transitions.ScreenTransitions
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import app.navigation.asNavigator

object RewardsScreenV2Destination : ComposeDestination {
    override val baseRoute: String = "rewards_screen_v2"

    override val route: String = baseRoute

    override val style: DestinationStyle = ScreenTransitions

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // Dependencies are looked up by their class.
        val dependencies = buildDependencies()
        // Both lookups use the single container built above, so the args and view model come from
        // the same dependency scope.
        rewards.screen.RewardsScreenV2(
            args = dependencies.require<RewardsRouteArgs>(),
            viewModel = dependencies.require<RewardsViewModel>(),
            navigator = destinationsNavigator.asNavigator()
        )
    }
}

package app.destinations

import androidx.compose.runtime.Composable
import rewards.screen.RewardsRouteArgs
import rewards.screen.RewardsViewModel
import transitions.ScreenTransitions

object RewardsScreenV2Destination : ComposeDestination {
    override val routeName: String = "rewards_screen_v2"

    override val route: String = routeName

    override val style: Ue.c_2 = ScreenTransitions

    @Composable
    override fun Te.b_2<Unit>.Content() {
        // Dependencies are looked up by their class.
        val dependencies = c() as Se.c_2
        // Route args and the view model both come from the dependency scope rather than from the
        // route, so this destination takes no navigation arguments.
        rewards.RewardsScreenV2(
            routeArgs = dependencies.h(RewardsRouteArgs::class, false) as RewardsRouteArgs,
            vm = dependencies.h(RewardsViewModel::class, false) as RewardsViewModel,
            onBack = d()
        )
    }
}

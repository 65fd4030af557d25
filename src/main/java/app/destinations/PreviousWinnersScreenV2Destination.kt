package app.destinations

import androidx.compose.runtime.Composable
import transitions.ScreenTransitions
import app.voting.LeaderboardViewModel
import app.voting.PreviousWinnersScreen

object PreviousWinnersScreenV2Destination : ComposeDestination {
    override val routeName: String = "previous_winners_screen_v2"

    override val route: String = routeName

    override val style: Ue.c_2 = ScreenTransitions

    /**
     * With no arguments the route is just routeName, so the object itself is returned as the
     * route.
     */
    fun createRoute(): Ue.l_2 = this

    @Composable
    override fun Te.b_2<Unit>.Content() {
        // Dependencies are looked up by their class.
        PreviousWinnersScreen(
            vm = (c() as Se.c_2).h(LeaderboardViewModel::class, false) as LeaderboardViewModel,
            onBack = d()
        )
    }
}

package app.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.customer.ActiveTourMarketingBanner
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import app.savedstate.activeTourNavType
import app.navigation.asNavigator
import app.tour.PriveFenRootScreen
import app.tour.PriveFenViewModelArgs

object PriveFenRootScreenDestination : ArgsDestination<PriveFenViewModelArgs> {
    override val baseRoute = "cookie_tour_root_screen"
    /**
     * Both arguments are query parameters, so the route matches with either, both or neither
     * supplied.
     */
    override val route = "$baseRoute?tourId={tourId}&activeTour={activeTour}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("tourId") {
                type = DestinationsStringNavType
                // Nullable with a null default, so a missing tourId reads back as null rather than
                // failing the match.
                nullable = true
                defaultValue = null
            },
            navArgument("activeTour") {
                // ActiveTour uses its own nav type; the same navType() must be used for parsing,
                // saved state and serialising.
                type = activeTourNavType
                nullable = true
                defaultValue = null
            }
        )

    /**
     * safeGet tolerates a null bundle, so entries opened without arguments get null for both
     * fields.
     */
    override fun argsFrom(bundle: Bundle?): PriveFenViewModelArgs {
        return PriveFenViewModelArgs(
            tourId = DestinationsStringNavType.safeGet(bundle, "tourId"),
            activeTour = activeTourNavType
                .safeGet(bundle, "activeTour"),
        )
    }

    /**
     * Reads the same keys from a SavedStateHandle, so the names here must match arguments and
     * route.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): PriveFenViewModelArgs {
        return PriveFenViewModelArgs(
            tourId = DestinationsStringNavType.get(savedStateHandle, "tourId"),
            activeTour = activeTourNavType
                .get(savedStateHandle, "activeTour"),
        )
    }

    fun toRoute(
        tourId: String? = null,
        activeTour: ActiveTourMarketingBanner.ActiveTour? = null
    ): Direction {
        // Both keys are always written, even for null; serialising is left to each nav type so
        // argsFrom can read the value back.
        return Direction(
            "$baseRoute?tourId=${DestinationsStringNavType.serializeValue("tourId", tourId)}" +
                "&activeTour=${activeTourNavType.serializeValue(activeTour)}"
        )
    }

    @Composable
    override fun DestinationScope<PriveFenViewModelArgs>.Content() {
        PriveFenRootScreen(navigator = destinationsNavigator.asNavigator())
    }

    /** The direction to this screen with the given arguments. */
    override fun invoke(navArgs: PriveFenViewModelArgs): Direction = toRoute(navArgs.tourId, navArgs.activeTour)
}

package app.destinations

import android.os.Bundle
import android.support.v4.media.session.b_2
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import catering2.CateringDateTimePickerScreen
import catering2.CateringPickerArgs
import app.navigation.ArgsDestination
import app.navigation.ComposeScope
import app.navigation.DependencyScope
import app.navigation.DestinationDefaults
import app.navigation.DestinationSpec
import app.navigation.NavRoute
import app.navigation.navArgument
import app.savedstate.storeType
import com.customer.fragment.PublicStoreInfo

/**
 * The route carries a serialized PublicStoreInfo in a {store} path segment, and both parseArgs and
 * parseSavedArgs require it.
 */
object CateringDateTimePickerScreenDestination : ArgsDestination<CateringDateTimePickerScreenDestination.NavArgs> {
    override val route: String
        get() = "catering_date_time_picker_screen"
    override val navGroup: DestinationSpec
        get() = DestinationDefaults.navGroup

    @Composable
    override fun Content(scope: ComposeScope<NavArgs>) {
        val dependencies = scope.dependencies()
        // Only the store field of NavArgs is passed on.
        val args = scope.navArgs().store
        val navigator = scope.navigator()
        b_2.a((dependencies as DependencyScope).resolve(CateringPickerArgs::class, false))

        return CateringDateTimePickerScreen(
            navigator,
            args,
            null)
    }


    /**
     * The placeholder name must match the navArgument key and the keys read in parseArgs and
     * parseSavedArgs.
     */
    override val routePattern: String
        get() = "$route/{store}"

    override val deepLinks: List<Any>
        get() = super.deepLinks
    override val arguments: List<Any>
        get() = listOf(navArgument("store") {
            type = storeType
        })

    /**
     * A missing or null store throws rather than falling back to a default.
     */
    override fun parseArgs(bundle: Bundle?): NavArgs {
        return NavArgs(
            storeType.get(bundle, "store")
                ?: throw RuntimeException("'store' argument is mandatory, but was not present!")
        )
    }

    /**
     * Reads the same argument from saved state, with the same mandatory check.
     */
    override fun parseSavedArgs(savedStateHandle: SavedStateHandle): NavArgs {
        return NavArgs(
            storeType.get(savedStateHandle, "store")
                ?: throw RuntimeException("'store' argument is mandatory, but was not present!")
        )
    }

    /**
     * Serializes with the same storeType used for reading, so parseArgs can read the segment back.
     */
    fun buildRoute(store: PublicStoreInfo): NavRoute {
        return NavRoute("$route/${storeType.serialize(store)}")
    }

    data class NavArgs(val store: PublicStoreInfo)
}

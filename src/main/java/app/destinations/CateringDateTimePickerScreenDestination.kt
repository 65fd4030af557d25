/*
 * Declares the catering date/time picker destination, whose route carries one path argument: a
 * PublicStoreInfo encoded by publicStoreInfoNavType. buildRoute and invoke encode the store into
 * the route, and argsFrom decodes it back from a Bundle or a SavedStateHandle into NavArgs.
 * Content reads navArgs.store and passes it to CateringDateTimePickerScreen, together with an
 * adapted navigator and a CateringPickerArgs taken from the dependency container. The name 'store'
 * must match across the route template, the argument list and both argsFrom methods.
 */
package app.destinations

import android.os.Bundle
import androidx.navigation.NavDeepLink
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import catering2.CateringDateTimePickerScreen
import catering2.CateringPickerArgs
import app.navigation.asNavigator
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.spec.DestinationStyle
import androidx.navigation.NamedNavArgument
import com.ramcosta.composedestinations.spec.Direction
import androidx.navigation.navArgument
import app.savedstate.publicStoreInfoNavType
import com.customer.fragment.PublicStoreInfo
import app.navigation.DependencyScope

object CateringDateTimePickerScreenDestination : ArgsDestination<CateringDateTimePickerScreenDestination.NavArgs> {
    override val baseRoute: String
        get() = "catering_date_time_picker_screen"
    override val style: DestinationStyle
        get() = DestinationStyle.Default

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        val dependencies = buildDependencies()
        val args = navArgs.store
        val navigator = destinationsNavigator.asNavigator()
        val pickerArgs = dependencies.require<CateringPickerArgs>()

        return CateringDateTimePickerScreen(
            navigator,
            args,
            pickerArgs)
    }


    /**
     * The {store} placeholder is what publicStoreInfoNavType fills and reads. buildRoute(store)
     * produces baseRoute, then a slash, then the serialized store.
     */
    override val route: String
        get() = "$baseRoute/{store}"

    override val deepLinks: List<NavDeepLink>
        get() = super.deepLinks
    override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument("store") {
            type = publicStoreInfoNavType
        })

    /**
     * Both argsFrom variants throw a RuntimeException when the store is absent, so a route without
     * it fails here rather than reaching the screen.
     */
    override fun argsFrom(bundle: Bundle?): NavArgs {
        return NavArgs(
            publicStoreInfoNavType.safeGet(bundle, "store")
                ?: throw RuntimeException("'store' argument is mandatory, but was not present!")
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
        return NavArgs(
            publicStoreInfoNavType.get(savedStateHandle, "store")
                ?: throw RuntimeException("'store' argument is mandatory, but was not present!")
        )
    }

    fun buildRoute(store: PublicStoreInfo): Direction {
        return Direction("$baseRoute/${publicStoreInfoNavType.serializeValue(store)}")
    }

    data class NavArgs(val store: PublicStoreInfo)

    /** The direction to this screen with the given arguments. */
    override fun invoke(navArgs: NavArgs): Direction = buildRoute(navArgs.store)
}

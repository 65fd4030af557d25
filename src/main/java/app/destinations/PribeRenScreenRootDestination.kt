package app.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import app.priberen.root.PribeRenScreenRoot
import app.navigation.DefaultDestinationStyle

object PribeRenScreenRootDestination : ArgsDestination {
    override val route: String = "selvonia_screen_root"
    /**
     * Both arguments are optional query parameters, so the bare route also matches. The
     * placeholder names must equal the navArgument names and the keys read in both parse methods.
     */
    override val fullRoute: String = "$route?selectedPage={selectedPage}&flavorId={flavorId}"
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("selectedPage") {
                type = Qe.d_2.t
                nullable = true
                // An absent selectedPage falls back to 0, the same default buildRoute uses.
                defaultValue = 0
            },
            navArgument("flavorId") {
                type = Qe.e_2.t
                nullable = true
                defaultValue = null
            },
        )
    override val navKey: Ue.c_2 = DefaultDestinationStyle

    override fun parseArgs(args: Bundle?): NavArgs {
        return NavArgs(
            selectedPage = Qe.d_2.t.k(args, "selectedPage"),
            flavorId = Qe.e_2.t.k(args, "flavorId"),
        )
    }

    /**
     * Reads the same keys from a SavedStateHandle, so a view model can get the arguments without
     * the Bundle.
     */
    fun parseArgsFromState(savedStateHandle: SavedStateHandle): NavArgs {
        return NavArgs(
            selectedPage = Qe.d_2.t.m(savedStateHandle, "selectedPage"),
            flavorId = Qe.e_2.t.m(savedStateHandle, "flavorId"),
        )
    }

    @Composable
    override fun Te.b_2.Content() {
        val args = e() as NavArgs
        PribeRenScreenRoot(
            navController = d(),
            selectedPage = args.selectedPage,
            flavorId = args.flavorId
        )
    }

    data class NavArgs(
        val selectedPage: Int?,
        val flavorId: String?,
    )

    // Direction to this screen with the given arguments serialized into the route.
    fun buildRoute(
        selectedPage: Int? = 0,
        flavorId: String? = null
    ): Ue.l_2 = Ue.o_2.a("selvonia_screen_root?" +
            "selectedPage=${Qe.d_2.t.q(selectedPage)}&" +
            "flavorId=${Qe.e_2.t.q("flavorId", flavorId)}")
}

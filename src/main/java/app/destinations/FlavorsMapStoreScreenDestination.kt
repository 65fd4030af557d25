package app.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import app.navigation.DefaultDestinationStyle
import app.store.screen.StoreScreenViewModelArgs
import com.talsabex.compose.local_flavors.local_flavors_tab_v2.flavor_map_v2.FlavorsMapStoreScreen

object FlavorsMapStoreScreenDestination : ArgsDestination {
    override val route: String = "flavors_map_store_screen"
    /**
     * storeId is an optional query parameter defaulting to null, so the bare route also reaches
     * this screen.
     */
    override val fullRoute: String = "$route?storeId={storeId}"
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("storeId") {
                type = Qe.e_2.t
                nullable = true
                defaultValue = null
            }
        )
    override val navKey: Ue.c_2 = DefaultDestinationStyle

    /**
     * Returns the shared store-screen args type instead of a destination-local NavArgs class.
     */
    override fun parseArgs(args: Bundle?): StoreScreenViewModelArgs {
        return StoreScreenViewModelArgs(
            storeId = Qe.e_2.t.k(args, "storeId")
        )
    }

    @Composable
    override fun Te.b_2.Content() {
        FlavorsMapStoreScreen(navController = d())
    }

    // Direction to this screen with the store id serialized into the route.
    fun buildRoute(storeId: String?): Ue.l_2 = Ue.o_2.a("flavors_map_store_screen?" +
            "storeId=${Qe.e_2.t.q("storeId", storeId)}")
}

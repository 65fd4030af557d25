/*
 * Hosts the delivery-info navigation graph and wires up its address screen. DeliveryInfoRootScreen
 * passes in a callback that navigates to the new-order delivery destination with the chosen
 * address. DeliveryInfoRoot builds the nav host on that graph and, only for the address
 * destination, injects a DeliveryInfoAddressScreenArgs holding an AddressesViewModel and
 * callbacks. DeliveryInfoAddressScreen then unpacks those args into AddressesRootScreen.
 */
package app.cart2

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import app.addresses.AddressesRootScreen
import app.addresses.AddressesViewModel
import app.destinations.NewOrderDeliveryScreenDestination
import app.destinations.DeliveryInfoAddressScreenDestination
import app.fixtures.ScreenTree
import app.navigation3.BackHandler
import app.navigation3.TalsabexNavHost
import navigation.support.toDestination
import com.ramcosta.composedestinations.navigation.dependency
import com.backend.fragment.ClientUserAddress
import androidx.navigation.NavHostController

@Composable
fun DeliveryInfoAddressScreen(args: DeliveryInfoAddressScreenArgs){
    AddressesRootScreen(
        viewModel = args.viewModel,
        onClose = args.onClose,
        onAddressSelected = args.onAddressSelected
    )
}

@Composable
fun DeliveryInfoRoot(
    onBack: () -> Unit,
    navController: NavHostController,
    onAddressSelected: (ClientUserAddress) -> Unit
) {
    // Back presses pop this navController's stack rather than calling onBack.
    BackHandler {
        navController.popBackStack()
    }
    TalsabexNavHost(
        startRoute = ScreenTree.deliveryNode.toDestination(),
        navController = navController,
        modifier = Modifier.fillMaxSize(),
        navGraph = ScreenTree.deliveryNode,
        dependencies = {
        if (destination == DeliveryInfoAddressScreenDestination) {
            val androidContext = LocalContext.current
            // Looked up again only when the current back-stack entry changes. The graph's own
            // entry serves as the model's store owner, so the address screens in that graph share
            // one AddressesViewModel while the graph stays on the stack.
            val entry = remember(navBackStackEntry) {
                navController.getBackStackEntry(
                    ScreenTree.deliveryNode.route
                )
            }
            val viewModel = if (entry!= null) viewModel<AddressesViewModel>(
                viewModelStoreOwner = entry,
                factory = object : ViewModelProvider.Factory {
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        return AddressesViewModel(
                            context = androidContext
                        ) as T
                    }
                }) else viewModel<AddressesViewModel>(
                factory = object : ViewModelProvider.Factory {
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        return AddressesViewModel(
                            context = androidContext
                        ) as T
                    }
                }
            )
            // onClose first runs the caller's onBack, then pops once and navigates up once, so the
            // controller goes back two steps.
            dependency(
                DeliveryInfoAddressScreenArgs(
                onClose = {
                    onBack()
                    navController.popBackStack()
                    navController.navigateUp()
                },
                viewModel =  viewModel,
                onAddressSelected = onAddressSelected
            ))
        }
    })
}

@Composable
fun DeliveryInfoRootScreen(
    onBack: () -> Unit,
    source: String? = null,
    isDefault: Boolean,
    navController: NavHostController,
) {
    BackHandler {
        navController.popBackStack()
    }
    // The trailing lambda is onAddressSelected: picking an address opens the new-order delivery
    // screen, carrying source and isDefault along with the address.
    DeliveryInfoRoot(
        onBack = onBack,
        navController,
    ) { address ->
        navController.navigate(
            NewOrderDeliveryScreenDestination.toRoute(address, source, isDefault).route,
        )
    }
}

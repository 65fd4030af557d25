/*
 * Hosts the address flow in its own nested navigation controller, under an optional header whose
 * title and buttons depend on whether the addresses list is the current destination. One action
 * handler turns select, close and back actions into hiding the keyboard, calls to the parent
 * callbacks, a search reset or a back-stack pop. That handler goes to the child screens through
 * the nav host dependencies, together with the view model. The header buttons call the same
 * handler, so both routes behave alike.
 */
package app.addresses

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.R
import app.destinations.AddressesScreenDestination
import app.weltalor.WeltaLorNavHeader
import app.fixtures.ScreenTree
import app.navigation3.TalsabexNavHost
import com.backend.fragment.ClientUserAddress
import com.ramcosta.composedestinations.navigation.dependency

@Composable
fun AddressesRootScreen(
    showBackButton: Boolean = true,
    viewModel: AddressesViewModel,
    onClose: () -> Unit,
    onAddressSelected: (ClientUserAddress) -> Unit,
) {
    val navController = rememberNavController()
    val keyboardController = LocalSoftwareKeyboardController.current

    // SELECT with a null address only hides the keyboard. CLOSE and BACK ignore the address
    // argument.
    val handleAction: (AddressAction, ClientUserAddress?) -> Unit = { action, address ->
        when (action) {
            AddressAction.SELECT -> {
                keyboardController?.hide()
                address?.let(onAddressSelected)
            }
            AddressAction.CLOSE -> {
                hideKeyboardAndClose(keyboardController, onClose)
            }
            AddressAction.BACK -> {
                // The search is reset to an empty query before the pop, so the nested screen's
                // query does not carry back.
                viewModel.search("")
                navController.popBackStack()
            }
        }
    }

    // Reading the back stack as state recomposes this screen on each navigation, so the title and
    // buttons follow the destination.
    val currentEntry by navController.currentBackStackEntryAsState()
    // When the entry is still null, null is compared to the route and gives false, so the header
    // shows the new-address title and a back button.
    val isAddressesRoot = currentEntry
        ?.destination
        ?.route == AddressesScreenDestination.route

    // Exactly one of close and back is non-null: close on the list root, back on any deeper
    // destination.
    val closeAction: (() -> Unit)? = if (isAddressesRoot) {
        remember(handleAction) {
            { handleAction(AddressAction.CLOSE, null) }
        }
    } else null
    val backAction: (() -> Unit)? = if (isAddressesRoot) null else {
        remember(handleAction) {
            { handleAction(AddressAction.BACK, null) }
        }
    }
    val title = stringResource(
        if (isAddressesRoot) {
            R.string.screen_title_addresses
        } else {
            R.string.screen_title_new_address
        }
    )

    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        // With showBackButton false no header is drawn, so only the child screens can trigger
        // actions.
        if (showBackButton) {
            WeltaLorNavHeader(
                title = title,
                onBackClick = backAction,
                onCloseClick = closeAction,
            )
        }
        // Both values are registered for the addresses graph, so its destinations can receive the
        // shared view model and handler.
        TalsabexNavHost(
            navGraph = ScreenTree.addressesNode,
            modifier = Modifier.fillMaxSize(),
            navController = navController,
            dependencies = {
                dependency(ScreenTree.addressesNode) { viewModel }
                dependency(ScreenTree.addressesNode) { handleAction }
            },
        )
    }
}

/**
 * The keyboard is hidden before onClose runs, so it is dismissed even if onClose removes this
 * screen.
 */
private fun hideKeyboardAndClose(keyboardController: SoftwareKeyboardController?, onClose: () -> Unit) {
    keyboardController?.hide()
    onClose()
}

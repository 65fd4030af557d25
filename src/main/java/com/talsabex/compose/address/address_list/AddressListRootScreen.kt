/*
 * Hosts the address picker as a nested navigation graph, with a list screen at the start route and
 * an edit screen under it. Both screens share one AddressViewModel, so a refresh asked for after
 * editing reloads the data the list shows. Picking an address on either screen ends in
 * onAddressSelected, and the header icon or an edit with no address ends in onClose.
 */
package com.talsabex.compose.address.address_list

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.backend.fragment.ClientUserAddress
import com.talsabex.R
import com.talsabex.compose.components.forms.Header
import com.talsabex.compose.theme.andrewLightGray

@Composable
fun AddressListPickerRootScreen(
    viewModel: AddressViewModel = LocalContext.current.let { context -> remember(context) { AddressViewModel(context) } },
    onClose: () -> Unit,
    backIcon: Int = R.drawable.ic_close_black_24dp,
    backIconSize: Dp = 24.dp,
    onAddressSelected: (ClientUserAddress)->Unit
) {
    val navController = rememberNavController()

    // The edit route is built from this prefix, which gives addressList/edit.
    val startRoute = "addressList"
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        NavHost(
            navController = navController,
            startDestination = startRoute
        ) {
            composable(startRoute) {
                // Enabled is passed as false, so this handler does not catch system back presses,
                // and onClose here runs only from the header icon.
                BackHandler(false, onClose)
                AddressListScreen(
                    viewModel,
                    navController,
                    headerContent = {
                        Header(
                            text = stringResource(R.string.select_an_address),
                            textAlign = TextAlign.Center,
                            icon = backIcon,
                            iconSize = backIconSize,
                            onBack = onClose
                        )
                        Divider(
                            color = Color.andrewLightGray,
                            thickness = 1.dp
                        )
                    },
                    onAddressClick = onAddressSelected
                )
            }
            composable(
                "$startRoute/edit?address={address}",
                arguments = listOf(
                    navArgument("address") {
                        // Nullable, so navigating to addressList/edit with no query gives the
                        // screen a null address.
                        nullable = true
                        type = NavType.StringType
                    }
                )
            ) { backStackEntry ->
                AddressEditScreen(
                    address = backStackEntry.arguments?.getString("address"),
                    onBack = NavigateUpHandler(navController),
                    onComplete = AddressEditResultHandler(viewModel, onAddressSelected, onClose)
                )
            }
        }
    }
}

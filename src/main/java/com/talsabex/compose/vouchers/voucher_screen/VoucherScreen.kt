/*
 * Runs the voucher flow as a small navigation graph inside a shared-elements root, and passes the
 * same view model to all three routes. The home route lists vouchers, and choosing one stores it
 * on the model's selectedVoucher before navigating to the detail route, which reads it back. The
 * promotions route logs an analytics event and, on back, refetches accounts before popping.
 */
package com.talsabex.compose.vouchers.voucher_screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

import com.talsabex.App
import com.talsabex.compose.navigation.TalsabexBackHandler
import com.talsabex.compose.promotions.PromotionsScreen
import com.talsabex.compose.rewards.Voucher
import com.talsabex.compose.rewards.components.VoucherAddTitleView
import com.talsabex.compose.rewards.components.VoucherList
import com.talsabex.compose.rewards.screens.NewVoucherScreen
import com.talsabex.compose.shared_element_transition.SharedElementsRoot
import com.talsabex.models.events.analytics.SettingsEvent

@Composable
fun VoucherScreen(
    model: VoucherScreenViewModel = viewModel(
        factory = object : ViewModelProvider.Factory {
            // Builds a VoucherScreenViewModel whatever class is asked for, so the unchecked cast
            // holds only because this factory is used for that one type.
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return VoucherScreenViewModel() as T
            }
        },
    )
) {
    val navController = rememberNavController()

    SharedElementsRoot {
        NavHost(
            navController = navController,
            startDestination = "home",
            enterTransition = {
                fadeIn()
            },
            exitTransition = {
                fadeOut()
            }
        ) {
            composable("home") { backStackEntry ->
                // Read the passed voucher id once, then clear it from the saved state
                val voucherId = backStackEntry.savedStateHandle.get<String>("voucherId")
                // After removal, a recomposition of this entry reads null, so the list gets the id
                // only on the first composition that sees it.
                backStackEntry.savedStateHandle.remove<String>("voucherId")
                VouchersContent(navController, model, voucherId)
            }

            composable("voucher_screen") {
                val voucher = model.selectedVoucher
                // With no stored voucher, the detail route draws nothing and pops back once,
                // because the effect is keyed on Unit.
                if (voucher == null) {
                    LaunchedEffect(Unit) {
                        navController.navigateUp()
                    }
                    return@composable
                }

                NewVoucherScreen(
                    navController,
                    voucher
                )
            }

            composable("promotions_screen") {
                // Keyed on Unit, the event is logged once each time this route enters composition,
                // not on every recomposition.
                LaunchedEffect(Unit) {
                    App.analytics.logEvent(SettingsEvent.PromoCodes)
                }
                // Refetches accounts before popping, so home shows changes made on the promotions
                // screen.
                TalsabexBackHandler(onBack = {
                    model.fetchAccounts()
                    navController.navigateUp()
                })
                PromotionsScreen(navController, true)
            }
        }
    }
}

@Composable
private fun VouchersContent(
    navController: NavHostController,
    model: VoucherScreenViewModel,
    voucherId: String? = null
) {
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxSize()
    ) {
        VoucherAddTitleView(
            modifier = Modifier.padding(top = 32.dp, bottom = 16.dp),
            onClick = { navController.navigate("promotions_screen") }
        )
        // The selection callback must set selectedVoucher before navigate, because the detail
        // route reads it when first composed.
        VoucherList(
            voucherId,
            onVoucherSelected = { item ->
                model.selectedVoucher = Voucher(item, item.voucherId)
                navController.navigate("voucher_screen")
            }
        )
    }
}

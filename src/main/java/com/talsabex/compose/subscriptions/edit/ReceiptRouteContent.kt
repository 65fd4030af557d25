/*
 * Shows the receipt for the order named by the entry's orderId argument inside a column filled
 * with the primary colour, with a BackButton drawn in the onPrimary colour at the top. The system
 * back action runs NavigateUpAction, and the receipt content gets a view model built from that
 * order id and the application.
 */
package com.talsabex.compose.subscriptions.edit

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import app.receipt.ReceiptScreenRoot
import app.receipt2.ReceiptViewModel as NewReceiptViewModel
import android.app.Application
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

class ReceiptRouteContent(val navController: NavHostController) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Read here because a composition local is only available during composition, while the
        // view model initializer below runs outside it.
        val context = LocalContext.current

        /* Supports back action */
        BackHandler(onBack = NavigateUpAction(navController))

        Column(
            Modifier
                .background(MaterialTheme.colors.primary),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            BackButton(navController, MaterialTheme.colors.onPrimary)

            // If the arguments bundle or the orderId key is absent, only the back button is drawn.
            // viewModel() returns an existing instance for this owner if one exists, so the
            // factory builds a new view model only on first use.
            entry.arguments?.getString("orderId")?.let {  orderId ->
                /* View model that supports the receipt screen */
                val viewModel = viewModel<NewReceiptViewModel>(
                    factory = viewModelFactory { initializer { NewReceiptViewModel(orderId, context.applicationContext as Application) } })

                ReceiptScreenRoot(
                    viewModel = viewModel,
                )
            }
        }
    }
}

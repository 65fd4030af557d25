/*
 * Defines two navigation destination bodies for the rewards root. The vouchers destination logs a
 * vouchers-click analytics event once, then shows the voucher screen. The receipt destination
 * reads the orderId navigation argument and builds a NewReceiptViewModel from it and the current
 * context through a local factory.
 */
package com.talsabex.compose.rewards.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import com.talsabex.App
import com.talsabex.compose.receipt.ReceiptScreenRoot
import com.talsabex.compose.vouchers.voucher_screen.VoucherScreen
import com.talsabex.models.events.analytics.RewardsEvent
import com.talsabex.ui.main.receipt.NewReceiptViewModel

/**
 * Shared navigation destinations used by the rewards root screen.
 */
object `ComposableSingletons$RewardsScreenRootKt` {

    /** Vouchers destination; logs the click before showing the screen. */
    internal var `lambda-1`: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { it: NavBackStackEntry ->
        val clickLogged = rememberSaveable { mutableStateOf(false) }
        LaunchedEffect(Unit) {
            // The flag lives in rememberSaveable, so it survives recreation such as rotation; when
            // LaunchedEffect(Unit) runs again, this check stops a second log.
            if (!clickLogged.value) {
                clickLogged.value = true
                App.analytics.logEvent(RewardsEvent.ClickedVouchers)
            }
        }
        VoucherScreen()
    }

    /** Receipt destination for the order id passed in the navigation arguments. */
    internal var `lambda-2`: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { it: NavBackStackEntry ->
        val orderId = it.arguments?.getString("orderId")
        val context = LocalContext.current
        ReceiptScreenRoot(
            viewModel<NewReceiptViewModel>(
                factory = object : ViewModelProvider.Factory {
                    // The factory ignores modelClass and always builds NewReceiptViewModel; the
                    // cast holds because viewModel is asked only for that class.
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        // The factory runs only when the owner's store holds no
                        // NewReceiptViewModel yet, so an existing instance keeps its first orderId
                        // and context.
                        return NewReceiptViewModel(
                            orderId ?: "",
                            context
                        ) as T
                    }
                }
            )
        )
    }
}

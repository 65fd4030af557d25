/*
 * Presents the voucher-from-code modal for a deep-linked voucher code and turns the chosen action
 * into navigation. The modal is closed before any event is handled. Starting an order posts a
 * navigation event, viewing vouchers runs a deep link, and finding a store switches tabs and
 * clears the view model's modal.
 */
package com.talsabex.ui.main

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import com.talsabex.R
import com.talsabex.managers.DeepLink
import app.voucher.VoucherAction
import app.voucher.VoucherFromCodeView
import org.greenrobot.eventbus.EventBus
import app.navigation4.AppDestination

internal class VoucherModalContent(private val voucher: DeepLink.Voucher, private val activity: BaseMainActivity) {
    // region Voucher modal content
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun renderVoucherModal(close: () -> Unit) {
        VoucherFromCodeView(voucher.code) { event ->
            close()
            // Any action not listed here only closes the modal.
            when (event) {
                VoucherAction.START_ORDER -> {
                    // Sent through the default EventBus, so only subscribers registered there
                    // react to it.
                    EventBus.getDefault().post(
                        NavigationEvent(R.id.order_item)
                    )
                }
                VoucherAction.VIEW_VOUCHERS -> {
                    activity.executeDeeplink(
                        DeepLink.Vouchers
                    )
                }
                VoucherAction.FIND_STORE -> {
                    activity.onShowTab(NavigationEvent(R.id.rewards_item))
                    activity.viewModel.modal.value = null
                }
                else -> { }
            }
        }
    }
    // endregion
}

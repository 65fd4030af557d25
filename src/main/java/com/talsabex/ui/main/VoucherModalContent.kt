package com.talsabex.ui.main

import androidx.compose.runtime.Composable
import com.talsabex.R
import app.navigation4.AppDestination
import navigation.TabDestination
import app.voucher.VoucherAction
import voucher.VoucherFromCodeView
import `in`.c_2

internal class VoucherModalContent(private val voucher: AppDestination.Voucher, private val activity: BaseMainActivity) {
    // region Voucher modal content
    @Composable
    fun renderVoucherModal(close: () -> Unit) {
        // close() runs before every action, so each action starts with the modal already closed.
        VoucherFromCodeView(voucher.code) { event ->
            close()
            when (event) {
                VoucherAction.START_ORDER -> {
                    c_2.c().k(
                        TabDestination(R.id.to_order_button)
                    )
                }
                VoucherAction.VIEW_VOUCHERS -> {
                    activity.deepLinkHandler.handleAction(
                        AppDestination.Vouchers("")
                    )
                }
                // The tab switch is issued before the deep-link handler is dismissed.
                VoucherAction.FIND_STORE -> {
                    activity.onShowTab(TabDestination(R.id.to_rewards_section))
                    activity.deepLinkHandler.dismiss()
                }
            }
        }
    }
    // endregion
}

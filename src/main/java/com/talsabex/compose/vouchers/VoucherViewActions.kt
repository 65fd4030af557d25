/*
 * Lists the actions a voucher view can emit; only AddProduct carries data, so a when over this
 * sealed type can be exhaustive.
 */
package com.talsabex.compose.vouchers

import com.pos.fragment.TalsabexVoucher

sealed class VoucherViewActions {
    object ViewVouchers: VoucherViewActions()
    data class AddProduct(val voucher: TalsabexVoucher): VoucherViewActions()
    object UseLater: VoucherViewActions()
    object Close: VoucherViewActions()
    object ChangeOrder: VoucherViewActions()
    object StartOrder: VoucherViewActions()
    object FindStore: VoucherViewActions()
}

package app.checkout

import app.checkout3.MissingVoucherProductData

/**
 * Whether the order can be paid as far as its voucher goes: None (not yet: no summary, or an upsert
 * is running), Missing (something is owed and no card is set), InvalidVoucherEvent (the voucher
 * lacks the products it needs, given in event), Valid.
 */
sealed class VoucherState {
    object None : VoucherState()
    object Missing : VoucherState()
    object Valid : VoucherState()
    data class InvalidVoucherEvent(val event: MissingVoucherProductData) : VoucherState()
}

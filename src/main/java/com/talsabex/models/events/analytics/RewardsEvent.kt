/*
 * Lists reward-related loggable events; all four entries pass true for brazeEvent, overriding the
 * false default.
 */
package com.talsabex.models.events.analytics

enum class RewardsEvent(override var eventName: String, override val brazeEvent: Boolean = false): LoggableEvent {
    ClickedVouchers("reward_vouchers_selected", true),
    VoucherRedeemed("voucher_redeemed", true),
    TalsabexCashClicked("talsabex_cash_selected", true),
    TalsabexCashedRedeemed("talsabex_cash_redeemed", true)
}

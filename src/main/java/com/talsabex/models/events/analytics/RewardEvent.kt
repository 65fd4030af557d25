/*
 * Reward and voucher interactions, and all five pass brazeEvent = true. TalsabexCashedRedeemed
 * reports talsabex_cash_redeemed, so its string differs from the constant's spelling.
 */
package com.talsabex.models.events.analytics

enum class RewardEvent(
    override var eventName: String,
    override val brazeEvent: Boolean = false
) : AnalyticsEvent {
    ClickedVouchers(eventName = "reward_vouchers_selected", brazeEvent = true),
    VoucherRedeemed(eventName = "voucher_redeemed", brazeEvent = true),
    TalsabexCashClicked(eventName = "talsabex_cash_selected", brazeEvent = true),
    TalsabexCashedRedeemed(eventName = "talsabex_cash_redeemed", brazeEvent = true),
    RewardViewed(eventName = "reward_viewed", brazeEvent = true)
}

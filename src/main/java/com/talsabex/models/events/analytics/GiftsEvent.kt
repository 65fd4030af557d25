/*
 * Enumerates gift-card flow events, each pairing a fixed event name string with a boolean
 * brazeEvent flag from LoggableEvent.
 */
package com.talsabex.models.events.analytics

/**
 * Every entry passes true for brazeEvent, so the false default goes unused here.
 */
enum class GiftsEvent(override var eventName: String, override val brazeEvent: Boolean = false): LoggableEvent {
    GiftCardSelected("gift_card_design_selected", true),
    AddMoneyToGiftCard("increased_gift_card_amount", true),
    DecreasedGiftCardAmount("decreased_gift_card_amount", true),
    GiftCardSentTimeSelected("gift_send_date_time_selected", true),
    AddedRecipient("gift_recipient_added", true),
    ReviewedGiftCardOrder("review_gift_order_selected", true),
    GiftCheckoutClicked("gift_checkout_selected", true),
    GiftOrderPlaced("gift_order_placed", true)
}

/*
 * Names the gift card purchase steps, from design choice through amount changes, send time,
 * recipient, review and checkout to the placed order; all eight entries pass brazeEvent = true.
 */
package com.talsabex.models.events.analytics

enum class GiftCardEvent(
    override var eventName: String,
    override val brazeEvent: Boolean = false
) : AnalyticsEvent {
    GiftCardSelected(eventName = "gift_card_design_selected", brazeEvent = true),
    /**
     * Increasing and decreasing the amount are separate events rather than one with a direction.
     */
    AddMoneyToGiftCard(eventName = "increased_gift_card_amount", brazeEvent = true),
    DecreasedGiftCardAmount(eventName = "decreased_gift_card_amount", brazeEvent = true),
    GiftCardSentTimeSelected(eventName = "gift_send_date_time_selected", brazeEvent = true),
    AddedRecipient(eventName = "gift_recipient_added", brazeEvent = true),
    ReviewedGiftCardOrder(eventName = "review_gift_order_selected", brazeEvent = true),
    GiftCheckoutClicked(eventName = "gift_checkout_selected", brazeEvent = true),
    GiftOrderPlaced(eventName = "gift_order_placed", brazeEvent = true)
}

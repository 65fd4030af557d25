/*
 * Lists the checkout steps as AnalyticsEvent constants, each pairing a fixed eventName string with
 * a brazeEvent flag that is false unless passed. Enum constants are single shared instances and
 * eventName is a var, so assigning it changes the name for every user of that constant in the
 * process. Seventeen of the twenty-six entries pass brazeEvent = true. The nine that keep false
 * are the four back entries, PaymentClose, EditItem, RemoveItem, ShippingContinue and
 * PickupOptionsViewed.
 */
package com.talsabex.models.events.analytics

enum class CheckoutEvent(
    override var eventName: String,
    override val brazeEvent: Boolean = false
) : AnalyticsEvent {
    /**
     * The string need not echo the constant name: ClickedViewBag reports the bare string checkout.
     */
    ClickedViewBag(eventName = "checkout", brazeEvent = true),
    ReviewOrderViewed(eventName = "review_order_viewed", brazeEvent = true),
    EditItem(eventName = "checkout_edit_item"),
    RemoveItem(eventName = "checkout_remove_item"),
    ContinueFromReview(eventName = "checkout_review_continue", brazeEvent = true),
    AddNoteViewed(eventName = "add_note_viewed", brazeEvent = true),
    AddNote(eventName = "checkout_add_note", brazeEvent = true),
    SkipNote(eventName = "checkout_skip_note", brazeEvent = true),
    NoteBack(eventName = "checkout_back_from_note"),
    ShippingBack(eventName = "checkout_back_from_shipping"),
    ShippingContinue(eventName = "checkout_shipping_continue"),
    PickupBack(eventName = "checkout_back_from_pickup"),
    PickupOptionsViewed(eventName = "pickup_options_viewed"),
    PickupContinue(eventName = "checkout_pickup_continue", brazeEvent = true),
    ViewTipAndPayment(eventName = "tip_and_payment_viewed", brazeEvent = true),
    PaymentBack(eventName = "checkout_back_from_payment"),
    PaymentClose(eventName = "checkout_close_from_payment"),
    ChangeTip(eventName = "checkout_change_tip", brazeEvent = true),
    ChangePaymentMethod(eventName = "checkout_change_payment_method", brazeEvent = true),
    PromotionSelected(eventName = "add_giftcard_or_promotion", brazeEvent = true),
    /**
     * GiftCard uses giftcard_selected, a different string from GiftCardEvent.GiftCardSelected's
     * gift_card_design_selected, so the two stay distinct events.
     */
    GiftCard(eventName = "giftcard_selected", brazeEvent = true),
    VoucherSelected(eventName = "voucher_selected", brazeEvent = true),
    PromoCodeSelected(eventName = "promo_code_selected", brazeEvent = true),
    Pay(eventName = "checkout_pay", brazeEvent = true),
    OrderCompleted(eventName = "order_completed", brazeEvent = true),
    CreateSubscription(eventName = "checkout_create_subscription", brazeEvent = true)
}

/*
 * Lists the checkout analytics events, each tying an enum constant to the fixed name string it is
 * logged under through LoggableEvent.
 */
package com.talsabex.events.analytics

enum class CheckoutEvent(override val eventName: String) : LoggableEvent {

    /**
     * Every name here starts with checkout_, which keeps it apart from the prefixes the other
     * event enums use.
     */
    EditItem("checkout_edit_item"),
    RemoveItem("checkout_remove_item"),
    ContinueFromReview("checkout_review_continue"),
    AddNote("checkout_add_note"),
    SkipNote("checkout_skip_note"),
    NoteBack("checkout_back_from_note"),
    ShippingBack("checkout_back_from_shipping"),
    ShippingContinue("checkout_shipping_continue"),
    PickupBack("checkout_back_from_pickup"),
    PickupContinue("checkout_pickup_continue"),
    PaymentBack("checkout_back_from_payment"),
    ChangeTip("checkout_change_tip"),
    ChangePaymentMethod("checkout_change_payment_method"),
    Pay("checkout_pay")
}

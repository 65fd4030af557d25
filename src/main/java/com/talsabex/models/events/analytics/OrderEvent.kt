/*
 * Covers order setup: choosing a fulfilment method, location, time and product, the one-tap path,
 * and order creation. Every entry except VoiceDelivery, ChangeWhere, ChangeWhen, CreatedAddress
 * and Checkout passes brazeEvent = true. As in the other event enums, eventName is a var on a
 * shared constant, so a reassignment is seen by all code using that constant.
 */
package com.talsabex.models.events.analytics

enum class OrderEvent(
    override var eventName: String,
    override val brazeEvent: Boolean = false
) : AnalyticsEvent {
    VoiceDelivery(eventName = "order_voice_delivery"),
    StartOrder(eventName = "start_order", brazeEvent = true),
    SelectedDelivery(eventName = "order_selected_delivery", brazeEvent = true),
    SelectedCurbside(eventName = "order_selected_curbside", brazeEvent = true),
    /**
     * SelectedStorePickup reports order_selected_pickup, and SelectedStoreCarryOut reports
     * order_selected_carry_out; the strings, not the constant names, tell them apart.
     */
    SelectedStorePickup(eventName = "order_selected_pickup", brazeEvent = true),
    SelectedStoreCarryOut(eventName = "order_selected_carry_out", brazeEvent = true),
    SelectedShipping(eventName = "order_selected_shipping", brazeEvent = true),
    SelectedCatering(eventName = "order_selected_catering", brazeEvent = true),
    ChangeWhere(eventName = "order_change_where"),
    ChangeWhen(eventName = "order_change_when"),
    CreatedAddress(eventName = "order_created_address"),
    /**
     * Checkout reports order_view_checkout, which is distinct from CheckoutEvent.ClickedViewBag's
     * checkout.
     */
    Checkout(eventName = "order_view_checkout"),
    OrderCreated(eventName = "order_created", brazeEvent = true),
    SelectedPickupLocation(eventName = "pickup_location_selected", brazeEvent = true),
    ViewedSearchPickupLocation(eventName = "pickup_location_viewed", brazeEvent = true),
    PickupMethodViewed(eventName = "pickup_method_viewed", brazeEvent = true),
    ViewedProductSelection(eventName = "product_selection_screen_viewed", brazeEvent = true),
    SelectedProduct(eventName = "product_selected", brazeEvent = true),
    OneTapStarted(eventName = "one_tap_start", brazeEvent = true),
    OneTapPurchased(eventName = "one_tap_purchased", brazeEvent = true),
    ViewedProduct(eventName = "view_product", brazeEvent = true)
}

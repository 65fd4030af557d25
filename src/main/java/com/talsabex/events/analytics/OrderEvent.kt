/*
 * Order-flow analytics constants, each carrying the order_-prefixed name it is logged under via
 * LoggableEvent.
 */
package com.talsabex.events.analytics

enum class OrderEvent(override val eventName: String) : LoggableEvent {

    SelectedDelivery("order_selected_delivery"),
    SelectedCurbside("order_selected_curbside"),
    SelectedShipping("order_selected_shipping"),
    SelectedCatering("order_selected_catering"),
    ChangeOrderType("order_change_order_type"),
    ChangeWhere("order_change_where"),
    ChangeWhen("order_change_when"),
    SelectedProduct("order_selected_product"),
    SelectedAddress("order_selected_address"),
    CreatedAddress("order_created_address"),
    /**
     * Constant name and logged name differ here: Checkout logs order_view_checkout.
     */
    Checkout("order_view_checkout")
}

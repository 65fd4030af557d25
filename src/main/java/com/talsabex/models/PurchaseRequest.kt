/*
 * Bundles one purchase: card, customer, location and delivery details, gift options and the order
 * being bought.
 */
package com.talsabex.models

/**
 * Sticker is the only field that may be null.
 */
data class PurchaseRequest(
    val apartmentNumber: String,
    val cardId: String,
    val customerId: String,
    val locationId: String,
    val customerName: String,
    val deliveryNotes: String,
    val shippingAddress: ShippingAddress,
    val deliveryTime: List<String>,
    val customerPhone: String,
    val userId: String,
    val smsUpdates: Boolean,
    val isGift: Boolean,
    val sticker: String?,
    val notes: String,
    val order: Order
)

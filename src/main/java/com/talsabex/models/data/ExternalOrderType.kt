package com.talsabex.models.data

/**
 * Where an [ExternalClientOrder] comes from: a one-tap reorder or a resumed abandoned cart. Travels
 * in parcels by name.
 */
enum class ExternalOrderType {
    ONE_TAP_ORDER,
    ABANDONED_CART,
}

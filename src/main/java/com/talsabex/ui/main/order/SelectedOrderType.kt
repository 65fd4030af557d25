/*
 * Enumerates the five order types a selection can take.
 */
package com.talsabex.ui.main.order

enum class SelectedOrderType {
    DELIVERY,
    CATERING,
    PICKUP,
    SUBSCRIPTION,
    SHIPPING
}

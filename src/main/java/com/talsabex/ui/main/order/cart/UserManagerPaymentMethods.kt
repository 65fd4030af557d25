package com.talsabex.ui.main.order.cart

import com.pos.GetCustomerPaymentMethods
import com.pos.fragment.CustomerPaymentMethod
import com.talsabex.managers.UserManager
import com.talsabex.services.Service

/** The card the customer chose last, kept in the user preferences. */
var UserManager.selectedCardId: String?
    get() = preferences.getString("selectedCardId", null)
    set(value) {
        preferences.edit().putString("selectedCardId", value).apply()
    }

/** The customer's saved cards for a Stripe region; empty when the response carries none. */
suspend fun UserManager.paymentMethods(stripeRegion: String): List<CustomerPaymentMethod> =
    Service.pos.query(GetCustomerPaymentMethods(stripeRegion)).execute()
        .data?.customer?.customer?.stripePaymentMethods?.map { it.customerPaymentMethod }
        .orEmpty()

/*
 * Holds the parsed subscription fragment: optional subscription info carrying an optional list of
 * named, typed, rated discounts and an optional availability string.
 */
package com.pos.fragment

import com.apollographql.apollo3.api.Fragment

data class SubscriptionData(
    val subscriptionInfo: SubscriptionInfo?
) : Fragment.Data {
    data class Discount(
        val name: kotlin.String,
        val type: com.pos.type.SubscriptionDiscountType,
        val rate: kotlin.Double
    )

    data class SubscriptionInfo(
        val discounts: List<Discount>?,
        val subscriptionFlavorSelectionAvailableAt: kotlin.String?
    )
}
